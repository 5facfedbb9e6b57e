package I6

import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson

/**
 * The platform context, a global context of the tracker: the platform the SDK runs on.
 */
class j_2 {
    fun selfDescribingJson(): SelfDescribingJson = SelfDescribingJson(
        "iglu:com.raldatro/platform_context/jsonschema/1-0-0",
        mapOf("platform" to "ANDROID")
    )
}
