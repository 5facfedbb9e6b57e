package I6

import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson

/**
 * The app context, a global context of the tracker; appVersion is the versionName, which may be null.
 */
class e_2(private val packageName: String, private val appVersion: String?) {
    fun selfDescribingJson(): SelfDescribingJson = SelfDescribingJson(
        "iglu:com.raldatro/app_context/jsonschema/1-0-0",
        mapOf("packageName" to packageName, "appVersion" to appVersion)
    )
}
