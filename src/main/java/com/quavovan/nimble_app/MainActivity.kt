/*
 * Runs the app as a Flutter activity with fragment support, adding nothing to the inherited
 * behaviour.
 */
package com.quavovan.nimble_app

import io.flutter.embedding.android.FlutterFragmentActivity

class MainActivity : FlutterFragmentActivity()
