/*
 * Serializable optional message body; a missing body key decodes to null.
 */
package com.raldatro.androidchatsdk.internal.storage

import kotlinx.serialization.Serializable

@Serializable
internal data class MessageContent(
    val body: String? = null
)
