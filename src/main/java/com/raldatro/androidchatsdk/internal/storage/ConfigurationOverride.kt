/*
 * Serializable wrapper holding one optional theme override, which may be null.
 */
package com.raldatro.androidchatsdk.internal.storage

import kotlinx.serialization.Serializable

@Serializable
internal data class ConfigurationOverride(
    val theme: ThemeConfiguration?,
)
