package com.raldatro.androidchatsdk.internal.storage

import kotlinx.serialization.Serializable

/**
 * Message Event
 *
 * @param id - The ID for the message event
 * @param isUser - Boolean indicating whether the event was from the user or not
 * @param content - Event broken down into its content
 */
@Serializable
internal data class MessageEvent(
    val id: String,
    val isUser: Boolean,
    val content: MessageContent? = null
) : Event() {
    /**
     * Fixed for every instance, so code holding an Event can recognise a message without casting.
     */
    override val type: EventType = EventType.Message
}
