/*
 * Serializable theme settings pairing a font library and formats, either of which may be null.
 */
package com.raldatro.androidchatsdk.internal.storage

import kotlinx.serialization.Serializable

@Serializable
internal data class ThemeConfiguration(
    val fontLibrary: FontLibrary?,
    val formats: Formats?,
)
