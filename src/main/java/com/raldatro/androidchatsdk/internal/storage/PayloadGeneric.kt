package com.raldatro.androidchatsdk.internal.storage

import kotlinx.serialization.Serializable

/**
 * Payload Generic
 *
 * @param key - Key
 * @param value - Value for key
 */
@Serializable
internal class PayloadGeneric(
    val key: String,
    val value: String
)
