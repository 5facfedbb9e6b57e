package com.raldatro.androidchatsdk.internal.storage

import kotlinx.serialization.Serializable

/**
 * Wrapper class for messages
 *
 * @param messages - List of messages
 */
@Serializable
internal data class Messages(
    val messages: List<Message> = emptyList()
)
