// Stand-in for Flutter's embedding, which no registry here serves and whose engine is a host
// that is not rebuilt: a plain androidx FragmentActivity, so that plugins can attach fragments.
package io.flutter.embedding.android

import androidx.fragment.app.FragmentActivity

open class FlutterFragmentActivity : FragmentActivity()
