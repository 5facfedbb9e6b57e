/*
 * Serializable message text paired with a flag marking it as the user's.
 */
package com.raldatro.androidchatsdk.internal.storage

import kotlinx.serialization.Serializable

@Serializable
internal data class Message(
    val body: String,
    val isUser: Boolean
)
