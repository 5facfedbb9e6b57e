/*
 * Serializable font description: a name and two required, non-null source location strings.
 */
package com.raldatro.androidchatsdk.internal.storage

import kotlinx.serialization.Serializable

@Serializable
data class CustomFont(
    val name: String,
    val sourceUrl: String,
    val sourceUrlInAssetsFolder: String,
)
