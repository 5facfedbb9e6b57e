package com.raldatro.androidchatsdk.internal.storage

import kotlinx.serialization.Serializable

/**
 * The empty default lets decoding succeed when raldatroCustomerId is missing.
 */
@Serializable
internal data class AuthenticationSuccessEvent(
    val raldatroCustomerId: String = ""
) : Event() {
    override val type: EventType = EventType.AuthenticationSuccess
}
