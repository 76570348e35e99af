/*
 * Part of the stand-in server (see StandInServer): the fleets and their offers at a pickup (v2/offersEta/{type}),
 * the fare of an offer between two addresses (/v1/fare), and placing a booking: the request (v1/bookings/request)
 * and its confirmation (v1/bookings/{id}/confirm, with the booking's version as ETag). Fleets start with one
 * standard fleet; tests add others.
 */
package stubs.server

import com.google.gson.JsonObject
import java.time.OffsetDateTime
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.ceil
import kotlin.math.roundToInt

class Offers(private val server: StandInServer) {

    class Offer(val id: String, val name: String, val seats: Int, val vehicleType: String, val base: Double,
                val perKm: Double, val fixed: Boolean)

    class Fleet(val id: String, val name: String, val type: String, val offers: List<Offer>)

    val fleets = CopyOnWriteArrayList(listOf(
        Fleet("fleet-1", "Stand-in Cabs", "standard", listOf(
            Offer("offer-saloon", "Saloon", 4, "regular", 3.0, 1.5, fixed = true),
            Offer("offer-estate", "Estate", 6, "regular", 4.0, 1.8, fixed = false),
            Offer("offer-wheelchair", "Wheelchair", 4, "wheelchair", 4.0, 2.0, fixed = false)))))

    init {
        // Each fleet of the type with its ETA at the pickup: minutes for its nearest available driver, none if none or if
        // no pickup is given (the delivery form asks before its pickup is set).
        server.route("GET", "v2/offersEta/{type}") { call ->
            server.accounts.withUser(call) {
                val latitude = call.query("latitude")?.toDoubleOrNull()
                val longitude = call.query("longitude")?.toDoubleOrNull()
                server.json(fleets.filter { it.type == call.params["type"] }.map { fleet ->
                    mapOf("fleetId" to fleet.id, "companyName" to fleet.name,
                        "eta" to mapOf("duration" to if (latitude == null || longitude == null) null else eta(fleet, latitude, longitude)),
                        "offers" to fleet.offers.map { mapOf("id" to it.id, "name" to it.name,
                            "properties" to mapOf("seats" to it.seats, "vehicleType" to it.vehicleType)) })
                })
            }
        }
        server.route("POST", "v1/fare") { call ->
            server.accounts.withUser(call) {
                val body = call.json()
                val offer = offer(body["offerId"]?.asString) ?: return@withUser server.error(404, "FARE-01", "No such offer")
                val km = distanceKm(body) ?: return@withUser server.error(400, "FARE-02", "origin and destination are required")
                val price = offer.base + offer.perKm * km
                server.json(mapOf("price" to price, "roundedPrice" to price.roundToInt().toDouble(),
                    "type" to if (offer.fixed) "FIXED_FARE" else "ESTIMATE"))
            }
        }
        // Refused while the user has ACTIVE_LIMIT active bookings (BOOKING-COMMAND-34) or for a pickup more than
        // PREBOOK_DAYS ahead (BOOKING-COMMAND-33). Cash and accounts need no confirmation; a card needs its
        // payment authorized first.
        server.route("POST", "v1/bookings/request") { call ->
            server.accounts.withUser(call) { userId ->
                val body = call.json()
                if (offer(body["offerId"]?.asString) == null || distanceKm(body) == null) {
                    return@withUser server.error(400, "BOOKING-COMMAND-01", "offer, origin and destination are required")
                }
                val pickupTime = body["pickupTime"]?.takeIf { it.isJsonPrimitive }?.asString
                if (pickupTime != null && runCatching { OffsetDateTime.parse(pickupTime, History.FORMAT) }.getOrNull()
                        ?.isAfter(OffsetDateTime.now().plusDays(PREBOOK_DAYS)) == true) {
                    return@withUser server.error(422, "BOOKING-COMMAND-33", "A pickup can be at most $PREBOOK_DAYS days ahead")
                }
                if (server.bookings.bookings.count { it.userId == userId && it.status !in Bookings.ENDED } >= ACTIVE_LIMIT) {
                    return@withUser server.error(422, "BOOKING-COMMAND-34", "Too many active bookings")
                }
                val payment = body["payment"]?.takeIf { it.isJsonObject }?.asJsonObject
                val card = payment?.get("type")?.asString == "creditCard"
                val booking = JsonObject().apply {
                    addProperty("id", "booking-${server.bookings.bookings.size + 1}")
                    addProperty("userId", userId)
                    addProperty("status", if (card) "REQUIRES_PAYMENT_CONFIRMATION" else "REQUIRES_BOOKING_CONFIRMATION")
                    listOf("offerId", "origin", "destination", "pickupTime", "notes", "payment", "tip", "couponIds", "fields").forEach { name ->
                        body[name]?.let { add(name, it) }
                    }
                }
                val id = booking["id"].asString
                server.bookings.bookings += Bookings.Booking(id, userId, booking)
                server.json(mapOf("bookingId" to id, "requiresConfirmation" to card,
                    "authorizationClientSecret" to if (card) "pi_${id}_secret" else null))
            }
        }
        server.route("POST", "v1/bookings/{id}/confirm") { call ->
            server.accounts.withUser(call) { userId ->
                val booking = server.bookings.bookings.firstOrNull { it.id == call.params["id"] && it.userId == userId }
                    ?: return@withUser server.error(404, "BOOKING-QUERY-01", "No booking ${call.params["id"]}")
                // Under the booking's lock, as every change of a ride (Rides.change), so that one moving the ride on waits
                synchronized(booking) {
                    booking.body.addProperty("status", "NEW")
                    booking.version++
                    server.json(booking.body, headers = mapOf("ETag" to "\"${booking.version}\""))
                }
            }
        }
    }

    private fun offer(id: String?) = fleets.flatMap { it.offers }.firstOrNull { it.id == id }

    private fun distanceKm(body: JsonObject): Double? {
        val from = body["origin"]?.takeIf { it.isJsonObject }?.asJsonObject ?: return null
        val to = body["destination"]?.takeIf { it.isJsonObject }?.asJsonObject ?: return null
        return Geo.distanceKm(from["latitude"].asDouble, from["longitude"].asDouble, to["latitude"].asDouble, to["longitude"].asDouble)
    }

    private fun eta(fleet: Fleet, latitude: Double, longitude: Double) = server.drivers.drivers.values
        .filter { it.fleetId == fleet.id && it.status == "available" }
        .minOfOrNull { Geo.distanceKm(latitude, longitude, it.latitude, it.longitude) }
        ?.let { ceil(it / Drivers.SPEED_KMH * 60).toInt().coerceAtLeast(1) }

    companion object {
        const val ACTIVE_LIMIT = 3
        const val PREBOOK_DAYS = 7L
    }
}
