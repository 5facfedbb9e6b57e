/*
 * Runs AnalyticsServiceImpl against the Snowplow tracker under Robolectric and reads events back
 * from the tracker's event store, because the device is offline and nothing is sent. An event
 * tracked before a non-empty event host is given reaches the store once a host is set, and it
 * carries the state, SDK, platform and app contexts. The SDK context's userId then follows
 * set(context, userId), and a later null does not clear it.
 */
package com.raldatro.androidchatsdk.internal.analytics

import I6.a_2
import I6.g_2
import android.content.Context
import android.net.ConnectivityManager
import com.snowplowanalytics.snowplow.tracker.Tracker
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AnalyticsServiceImplTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val sdk = "iglu:com.raldatro/sdk_context/jsonschema/1-0-0"

    /**
     * Closes the shared tracker after each test.
     */
    @After
    fun closeTracker() = Tracker.close()

    @Test
    fun queuesUntilAHostIsKnownThenSendsWithContextsAndUser() {
        // Offline: the emitter sends nothing, so events stay in the tracker's store.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val analytics = AnalyticsServiceImpl("device-1")
        val state = a_2("app-1", isChatVisible = true, isPushNotificationEnabled = false, isPushTokenRegistered = true)

        // Tracked before any host is known.
        analytics.track(context, g_2("queued"), state)
        analytics.set(context, "org-1", "site-1", "stage-1", "")
        // With only an empty host, no tracker exists yet, so Tracker.instance() throws.
        assertThrows(IllegalStateException::class.java) { Tracker.instance() }

        // A non-empty host lets the tracker be built, and the event tracked earlier then shows up
        // in its store.
        analytics.set(context, "org-1", "site-1", "stage-1", "localhost:9")
        val queued = storedContexts("queued")
        assertEquals("app-1", queued.value("iglu:com.raldatro/state_context/jsonschema/1-0-0", "appId"))
        // userId is null because no user has been set yet; sessionId is not checked.
        assertEquals(
            listOf("device-1", "org-1", "site-1", "stage-1", null),
            listOf("deviceId", "orgId", "raldatroSite", "raldatroStage", "userId").map { queued.value(sdk, it) }
        )
        assertEquals("ANDROID", queued.value("iglu:com.raldatro/platform_context/jsonschema/1-0-0", "platform"))
        assertEquals(context.packageName, queued.value("iglu:com.raldatro/app_context/jsonschema/1-0-0", "packageName"))

        analytics.set(context, "user-7")
        analytics.track(context, g_2("identified"), state)
        assertEquals("user-7", storedContexts("identified").value(sdk, "userId"))
        analytics.set(context, null)
        analytics.track(context, g_2("kept"), state)
        assertEquals("user-7", storedContexts("kept").value(sdk, "userId"))
    }

    /**
     * If the map has no context with that schema, getValue throws; a missing key or a JSON null
     * gives null.
     */
    private fun Map<String, JsonObject>.value(schema: String, key: String): String? =
        getValue(schema)[key]?.jsonPrimitive?.contentOrNull

    /** The contexts, by schema, of the event of this name in the tracker's store, once it lands there. */
    private fun storedContexts(name: String): Map<String, JsonObject> {
        // Polls every 100 ms for up to ten seconds, then fails.
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            for (stored in Tracker.instance().emitter.eventStore.getEmittableEvents(100)) {
                val payload = stored.payload.map
                // ue_pr holds the self-describing event as a JSON string; stored events without it
                // are skipped.
                val event = Json.parseToJsonElement(payload["ue_pr"] as? String ?: continue).jsonObject
                // The name sits two data levels down: first the outer wrapper, then the g_2
                // event's own data.
                if (event["data"]!!.jsonObject["data"]!!.jsonObject["name"]!!.jsonPrimitive.content != name) continue
                // co holds the array of contexts, which is keyed here by schema; if a schema
                // appeared twice, only its last entry would be kept.
                return Json.parseToJsonElement(payload["co"] as String).jsonObject["data"]!!.jsonArray
                    .associate { it.jsonObject["schema"]!!.jsonPrimitive.content to it.jsonObject["data"]!!.jsonObject }
            }
            Thread.sleep(100)
        }
        throw AssertionError("$name never reached the tracker's event store")
    }
}
