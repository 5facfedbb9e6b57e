package com.raldatro.androidchatsdk.internal.storage

import kotlinx.serialization.Serializable

/**
 * Payload User
 *
 * @param key - Key
 * @param value - User for key
 */
@Serializable
internal class PayloadUser(
    val key : String,
    val value: RaldatroInternalUser
)
