/*
 * Serializable Event with no payload whose type is always AppInitialized.
 */
package com.raldatro.androidchatsdk.internal.storage

import kotlinx.serialization.Serializable

@Serializable
internal class AppInitializedEvent: Event() {
    override val type: EventType = EventType.AppInitialized
}
