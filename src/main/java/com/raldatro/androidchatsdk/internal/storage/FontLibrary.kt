package com.raldatro.androidchatsdk.internal.storage

import kotlinx.serialization.Serializable

/**
 * The theme's font library; no member is read, so it decodes from an empty object.
 */
@Serializable
internal class FontLibrary
