/*
 * Part of the stand-in server (see StandInServer): each user's favourite places (/v1/favorites/me, POST /v1/favorites,
 * PUT and DELETE /v1/favorites/{id}): one home, one work and at most [limit] custom ones.
 */
package stubs.server

import java.util.concurrent.ConcurrentHashMap

class Favourites(private val server: StandInServer) {

    class Favourite(val id: String, val name: String, val type: String, val address: String, val latitude: Double?, val longitude: Double?)

    /** How many custom places a user may keep. */
    val limit = 5

    /** Each user's favourites, by id of the user. */
    val favourites = ConcurrentHashMap<String, MutableList<Favourite>>()

    init {
        server.route("GET", "v1/favorites/me") { call ->
            server.accounts.withUser(call) { userId ->
                val all = favourites[userId].orEmpty()
                val page = call.query("page")?.toIntOrNull() ?: 0
                val perPage = call.query("maxPerPage")?.toIntOrNull() ?: 10
                server.json(mapOf("home" to all.firstOrNull { it.type == "HOME" }, "work" to all.firstOrNull { it.type == "WORK" },
                    "customs" to all.filter { it.type == "CUSTOM" }.drop(page * perPage).take(perPage)))
            }
        }
        // A new home or work place replaces the old one; a custom place may be saved once per address, up to the limit.
        server.route("POST", "v1/favorites") { call ->
            server.accounts.withUser(call) { userId ->
                val body = call.json()
                val type = body["type"]?.asString
                val address = body["address"]?.asString
                if (type !in setOf("HOME", "WORK", "CUSTOM") || address.isNullOrBlank()) {
                    return@withUser server.error(400, "FAVORITE-ADDRESS-SERVICE-01", "type and address are required")
                }
                val list = favourites.getOrPut(userId) { mutableListOf() }
                synchronized(list) {
                    if (type == "CUSTOM" && list.count { it.type == "CUSTOM" } >= limit) {
                        return@withUser server.error(409, "FAVORITE-ADDRESS-SERVICE-05", "At most $limit favourite places")
                    }
                    if (type == "CUSTOM" && list.any { it.type == "CUSTOM" && it.address == address }) {
                        return@withUser server.error(409, "FAVORITE-ADDRESS-SERVICE-05", "$address is already a favourite")
                    }
                    if (type != "CUSTOM") list.removeAll { it.type == type }
                    list += Favourite("favourite-${list.size + 1}-${address.hashCode().toUInt()}", body["name"]?.asString ?: address,
                        type!!, address, body["latitude"]?.asDouble, body["longitude"]?.asDouble)
                }
                Reply(201)
            }
        }
        // A changed place keeps its id; only the fields the body gives change.
        server.route("PUT", "v1/favorites/{id}") { call ->
            server.accounts.withUser(call) { userId ->
                val body = call.json()
                val list = favourites[userId] ?: mutableListOf()
                synchronized(list) {
                    val index = list.indexOfFirst { it.id == call.params["id"] }
                    if (index < 0) return@withUser server.error(404, "FAVORITE-ADDRESS-SERVICE-04", "No favourite ${call.params["id"]}")
                    val old = list[index]
                    list[index] = Favourite(old.id, body["name"]?.asString ?: old.name, body["type"]?.asString ?: old.type,
                        body["address"]?.asString ?: old.address, body["latitude"]?.asDouble ?: old.latitude,
                        body["longitude"]?.asDouble ?: old.longitude)
                }
                Reply(204)
            }
        }
        server.route("DELETE", "v1/favorites/{id}") { call ->
            server.accounts.withUser(call) { userId ->
                val list = favourites[userId] ?: mutableListOf()
                if (synchronized(list) { list.removeAll { it.id == call.params["id"] } }) Reply(204)
                else server.error(404, "FAVORITE-ADDRESS-SERVICE-04", "No favourite ${call.params["id"]}")
            }
        }
    }

    /** Saves a favourite for [userId] as the app would. */
    fun add(userId: String, type: String, name: String, place: Geo.Place) {
        favourites.getOrPut(userId) { mutableListOf() } += Favourite("favourite-${place.id}-$type", name, type, place.description, place.latitude, place.longitude)
    }
}
