/*
 * Holds an app id and three state flags and renders them as the state context, a self-describing
 * JSON whose keys match the constructor parameters.
 */
package I6

import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson

/**
 * The state context sent with each event.
 */
class k_2(
    private val appId: String,
    private val isChatVisible: Boolean,
    private val isPushNotificationEnabled: Boolean,
    private val isPushTokenRegistered: Boolean
) {
    /**
     * The flags go into the map as Boolean values, not as strings.
     */
    fun selfDescribingJson(): SelfDescribingJson = SelfDescribingJson(
        "iglu:com.raldatro/state_context/jsonschema/1-0-0",
        mapOf(
            "appId" to appId,
            "isChatVisible" to isChatVisible,
            "isPushNotificationEnabled" to isPushNotificationEnabled,
            "isPushTokenRegistered" to isPushTokenRegistered
        )
    )
}
