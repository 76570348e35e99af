/*
 * Part of the stand-in server (see StandInServer): the analytics collector that the app's Snowplow tracker sends its
 * events to, GET /i (one event in the query) and POST /com.snowplowanalytics.snowplow/tp2 (a payload_data batch). It
 * keeps every event it receives, decoded from the tracker protocol's fields.
 */
package stubs.server

import com.google.gson.JsonObject
import java.util.Base64
import java.util.Collections

class Collector(private val server: StandInServer) {

    /** Every event the app sent, oldest first. */
    val events: MutableList<Event> = Collections.synchronizedList(mutableListOf())

    /**
     * One event: its protocol [fields] ("e", "aid", "uid", ...), the self-describing event's own {schema, data}
     * ([data], null for other event types) and the entries of its custom contexts.
     */
    class Event(val fields: Map<String, String>, val data: JsonObject?, val contexts: List<JsonObject>)

    init {
        server.route("GET", "i") { call -> receive(listOf(call.query.mapValues { it.value.first() })) }
        server.route("POST", "com.snowplowanalytics.snowplow/tp2") { call ->
            receive(call.json().getAsJsonArray("data").map { payload ->
                payload.asJsonObject.entrySet().associate { it.key to it.value.asString }
            })
        }
    }

    private fun receive(payloads: List<Map<String, String>>): Reply {
        payloads.forEach { fields ->
            events += Event(
                fields,
                json(fields, "ue_pr", "ue_px")?.getAsJsonObject("data"),
                json(fields, "co", "cx")?.getAsJsonArray("data")?.map { it.asJsonObject }.orEmpty()
            )
        }
        // Both routes answer with an empty 200; Snowplow's collector answers GET /i with a
        // one-pixel GIF.
        return Reply(200)
    }

    /** A JSON field, sent as it is under [plain] or base64-encoded under [encoded], as the protocol allows. */
    private fun json(fields: Map<String, String>, plain: String, encoded: String): JsonObject? {
        val text = fields[plain] ?: fields[encoded]?.let {
            String(Base64.getDecoder().decode(it.replace('-', '+').replace('_', '/')), Charsets.UTF_8)
        }
        return text?.let { server.gson.fromJson(it, JsonObject::class.java) }
    }
}
