/*
 * Part of the stand-in server (see StandInServer): the users' bookings (v1/bookings/{id} with its ETag version, and
 * v1/bookings/active/me), and the recent addresses drawn from them (/v1/recents/me). Tests and the start create
 * the bookings; the app requests and confirms them through Offers (v1/bookings/request, v1/bookings/{id}/confirm).
 */
package stubs.server

import com.google.gson.JsonObject
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.CopyOnWriteArrayList

class Bookings(private val server: StandInServer) {

    class Booking(val id: String, val userId: String, val body: JsonObject, var version: Int = 1) {
        val status get() = body["status"].asString
    }

    val bookings = CopyOnWriteArrayList<Booking>()

    init {
        server.route("GET", "v1/bookings/active/me") { call ->
            server.accounts.withUser(call) { userId ->
                val active = bookings.filter { it.userId == userId && it.status !in ENDED }.reversed()
                server.json(active.take(call.query("limit")?.toIntOrNull() ?: active.size).map { it.body })
            }
        }
        server.route("GET", "v1/bookings/{id}") { call ->
            server.accounts.withUser(call) { userId ->
                bookings.firstOrNull { it.id == call.params["id"] && it.userId == userId }?.let {
                    server.json(it.body, headers = mapOf("ETag" to "\"${it.version}\""))
                } ?: server.error(404, "BOOKING-QUERY-01", "No booking ${call.params["id"]}")
            }
        }
        // The addresses of the user's bookings, latest first, each once.
        server.route("GET", "v1/recents/me") { call ->
            server.accounts.withUser(call) { userId ->
                val addresses = bookings.filter { it.userId == userId }.reversed()
                    .flatMap { listOf(it.body["origin"], it.body["destination"]) }
                    .filterNotNull().map { it.asJsonObject }.distinctBy { it["address"].asString }
                server.json(addresses.take(call.query("max")?.toIntOrNull() ?: addresses.size).map { location ->
                    mapOf("id" to "recent-${location["address"].asString.hashCode().toUInt()}", "address" to location["address"].asString,
                        "latitude" to location["latitude"].asDouble, "longitude" to location["longitude"].asDouble)
                })
            }
        }
    }

    /** Books a ride for [userId] from [origin] to [destination], in [status], with [driverId] taking it if given, at [pickupTime] if a pre-booking. */
    fun create(userId: String, origin: Geo.Place, destination: Geo.Place, status: String = "NEW", driverId: String? = null,
               pickupTime: OffsetDateTime? = null): Booking {
        val id = "booking-${bookings.size + 1}"
        val driver = driverId?.let { server.drivers.drivers[it] }
        val body = server.gson.toJsonTree(mapOf(
            "id" to id, "userId" to userId, "status" to status,
            "createdAt" to OffsetDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")),
            "pickupTime" to pickupTime?.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")),
            "origin" to location(origin), "destination" to location(destination),
            "driver" to driver?.let {
                mapOf("id" to it.id, "name" to "Driver ${it.id}", "license" to "L-${it.id}",
                    "currentPosition" to mapOf("latitude" to it.latitude, "longitude" to it.longitude))
            },
            "vehicle" to driver?.let { mapOf("id" to "vehicle-${it.id}", "make" to "Stand-in", "model" to "Cab", "plate" to "SI ${it.id}") },
            "estimatedTimeArrival" to driver?.let {
                Geo.distanceKm(origin.latitude, origin.longitude, it.latitude, it.longitude).let { km -> (km / Drivers.SPEED_KMH * 60).toInt() + 1 }
            }
        )).asJsonObject
        return Booking(id, userId, body).also { bookings += it }
    }

    private fun location(place: Geo.Place) =
        mapOf("latitude" to place.latitude, "longitude" to place.longitude, "address" to place.description)

    companion object {
        val ENDED = setOf("COMPLETE", "COMPLETED", "NOSHOW", "CUSTOMER_CANCELLED", "DRIVER_CANCELLED",
            "DISPATCH_CANCELLED", "ARCHIVE_CUSTOMER_CANCELLED", "ARCHIVE_COMPLETE")
    }
}
