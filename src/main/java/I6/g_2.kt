package I6

import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson

/**
 * An analytics event: its name and its data, sent under the SDK's event schema.
 */
data class g_2(val name: String, val data: Map<String, Any?> = emptyMap()) {
    fun selfDescribingJson(): SelfDescribingJson = SelfDescribingJson(
        "iglu:com.raldatro/event/jsonschema/1-0-0",
        mapOf("name" to name, "data" to data)
    )
}
