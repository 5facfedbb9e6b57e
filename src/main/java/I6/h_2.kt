/*
 * Turns the six values of a c_2 into the SDK context, a self-describing JSON whose keys are the
 * same names as the fields.
 */
package I6

import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson

/**
 * The SDK context sent with each event.
 */
class h_2(private val values: c_2) {
    /**
     * A null userId stays in the map as a key with a null value.
     */
    fun selfDescribingJson(): SelfDescribingJson = SelfDescribingJson(
        "iglu:com.raldatro/sdk_context/jsonschema/1-0-0",
        mapOf(
            "deviceId" to values.deviceId,
            "orgId" to values.orgId,
            "sessionId" to values.sessionId,
            "raldatroSite" to values.raldatroSite,
            "raldatroStage" to values.raldatroStage,
            "userId" to values.userId
        )
    )
}
