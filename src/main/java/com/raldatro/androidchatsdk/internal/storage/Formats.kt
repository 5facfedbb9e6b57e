package com.raldatro.androidchatsdk.internal.storage

import kotlinx.serialization.Serializable

/**
 * The theme's formats; no member is read, so it decodes from an empty object.
 */
@Serializable
internal class Formats
