/*
 * Holds the app identifier as a kotlinx-serializable value for storage.
 */
package com.raldatro.androidchatsdk.internal.storage

import kotlinx.serialization.Serializable

@Serializable
internal data class AppConfiguration(
    val appId: String
)
