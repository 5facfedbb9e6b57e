/*
 * Pins how the storage models decode with the default kotlinx.serialization Json: which fields are
 * required, which fall back to defaults, and how a renamed key maps. It also checks that the Event
 * subclasses report distinct types and how RaldatroInternalUser is filled from an h_2.
 */
package com.raldatro.androidchatsdk.internal.storage

import kotlinx.serialization.SerializationException
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import L6.h_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class StorageModelsTest {

    /**
     * A minimal platform configuration: a theme with an empty fontLibrary and formats set to null.
     */
    private val platform = """{"configurationOverride":{"theme":{"fontLibrary":{},"formats":null}}}"""

    @Test
    fun decodesAsTheCommentsSay() {
        assertThrows(SerializationException::class.java) { Json.decodeFromString<AppConfiguration>("{}") }
        assertThrows(SerializationException::class.java) { Json.decodeFromString<Message>("""{"body":"hi"}""") }
        // customFonts is the only difference from the decode below, so leaving it out makes
        // decoding fail.
        assertThrows(SerializationException::class.java) {
            Json.decodeFromString<BootOptions>("""{"appConfiguration":{"appId":"app"},"platformConfiguration":$platform}""")
        }
        val boot = Json.decodeFromString<BootOptions>(
            """{"appConfiguration":{"appId":"app"},"platformConfiguration":$platform,"customFonts":[]}"""
        )
        // When cdn and platform are absent, they take their defaults.
        assertEquals("", boot.cdn)
        assertEquals("ANDROID", boot.platformConfiguration.platform)
        assertNotNull(boot.platformConfiguration.configurationOverride!!.theme!!.fontLibrary)

        assertThrows(SerializationException::class.java) { Json.decodeFromString<PlatformConfiguration>("{}") }
        // configurationOverride must be present, but null is accepted.
        assertNull(Json.decodeFromString<PlatformConfiguration>("""{"configurationOverride":null}""").configurationOverride)
        assertNull(Json.decodeFromString<StoredState>("{}").user)
        assertEquals(Configuration(clusterUrl = null, orgId = ""), Json.decodeFromString<Configuration>("""{"clusterUrl":null}"""))

        // The JSON key snowplowEndpoint maps to eventHost, and encoding writes it back under the
        // same key.
        val server = Json.decodeFromString<ServerConfigurationEvent>("""{"snowplowEndpoint":"events.example","orgId":"org"}""")
        assertEquals(ServerConfigurationEvent(eventHost = "events.example", orgId = "org"), server)
        assertEquals("""{"snowplowEndpoint":"events.example","orgId":"org"}""", Json.encodeToString(server))
        assertEquals("", Json.decodeFromString<AuthenticationSuccessEvent>("{}").raldatroCustomerId)
        val message = Json.decodeFromString<MessageEvent>("""{"id":"m1","isUser":true,"content":{"body":"hi"}}""")
        assertEquals("hi", message.content!!.body)

        // One instance per Event subclass, listed in enum order, so the next assertion shows that
        // every EventType is covered once.
        val events: List<Event> = listOf(
            message, server, AuthenticationSuccessEvent(), AppInitializedEvent(), ClientDisconnectedEvent()
        )
        assertEquals(EventType.values().toList(), events.map { it.type })
    }

    @Test
    fun internalUserKeepsOnlyFilledFields() {
        val user = RaldatroInternalUser(h_2("ann@example.com", "Ann"))
        assertEquals("ann@example.com", user.email)
        assertEquals("Ann", user.name)
        assertNotNull(user.id)
        // Each user built from an h_2 gets its own id.
        assertNotEquals(user.id, RaldatroInternalUser(h_2("ann@example.com", "Ann")).id)
        assertEquals(listOf(null, null, null), listOf(user.raldatroCustomerId, user.token, user.userId))

        // A blank name or an empty email gives the same result as leaving that field unset.
        assertEquals(RaldatroInternalUser(email = "ann@example.com"), RaldatroInternalUser(h_2("ann@example.com", " ")))
        assertEquals(RaldatroInternalUser(name = "Ann"), RaldatroInternalUser(h_2("", "Ann")))

        val state = StoredState(user)
        // StoredState comes back unchanged after it is encoded and decoded.
        assertEquals(state, Json.decodeFromString<StoredState>(Json.encodeToString(state)))
    }
}
