/*
 * Part of the stand-in server (see StandInServer): the booking fields a legacy business account asks for
 * (GET v1/ic2/accounts/fields). A test or the start adds each account's fields; the answer is the signed-in user's.
 */
package stubs.server

import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap

class BusinessFields(private val server: StandInServer) {

    /** The booking fields of each account, by id of the user, in the shape of the API's IC2Field. */
    val fields = ConcurrentHashMap<String, MutableList<JsonObject>>()

    init {
        server.route("GET", "v1/ic2/accounts/fields") { call ->
            server.accounts.withUser(call) { userId -> server.json(fields[userId].orEmpty().toList()) }
        }
    }

    /** Adds an active text field to the account of [userId]. */
    fun addText(userId: String, id: String, title: String, required: Boolean) {
        fields.getOrPut(userId) { mutableListOf() } += JsonObject().apply {
            addProperty("id", id)
            addProperty("title", title)
            addProperty("type", "text")
            addProperty("active", true)
            add("validation", JsonObject().apply { addProperty("required", required) })
        }
    }
}
