package com.raldatro.androidchatsdk.internal.storage

import kotlinx.serialization.Serializable

/**
 * Payload Header
 *
 * @param key - Key
 */
@Serializable
internal class PayloadHeader(
    val key : String
)
