/*
 * Server configuration carried as a serializable event; every field defaults to an empty string,
 * so absent keys still decode.
 */
package com.raldatro.androidchatsdk.internal.storage

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The eventHost property is read from and written to the serialized key snowplowEndpoint.
 */
@Serializable
internal data class ServerConfigurationEvent(
    val clusterUrl: String = "",
    @SerialName("snowplowEndpoint") val eventHost: String = "",
    val raldatroSite: String = "",
    val raldatroStage: String = "",
    val orgId: String = "",
    val providerId: String = "",
) : Event() {
    override val type: EventType = EventType.ServerConfiguration
}
