/*
 * Part of the stand-in server (see StandInServer): promo codes (GET and POST /v1/coupons). The promo codes on offer are
 * added by a test or the start; a user redeems a code once, while it runs, and lists the coupons redeemed. A refused
 * code gets the coupon error codes that the app knows from its bookings (BOOKING-COMMAND-46 unknown, 47 expired, 48
 * already redeemed).
 */
package stubs.server

import java.time.Instant
import java.util.concurrent.ConcurrentHashMap

class Coupons(private val server: StandInServer) {

    /** A promo code on offer; the discount's base is "currency" or "percentage". */
    class Offer(val code: String, val displayName: String, val value: Float, val base: String, val startDate: Instant, val expirationDate: Instant)

    /** The promo codes on offer, by code. */
    val offers = ConcurrentHashMap<String, Offer>()

    /** The codes each user redeemed, by id of the user, in the order redeemed. */
    val redeemed = ConcurrentHashMap<String, MutableList<String>>()

    init {
        server.route("GET", "v1/coupons") { call ->
            server.accounts.withUser(call) { userId ->
                val now = Instant.now()
                val page = call.query("page")?.toIntOrNull() ?: 0
                val perPage = call.query("maxPerPage")?.toIntOrNull() ?: 10
                val coupons = redeemed[userId].orEmpty().toList().mapNotNull { offers[it] }
                    .filter { call.query("filter") != "active" || now in it.startDate..it.expirationDate }
                server.json(coupons.drop(page * perPage).take(perPage).map { json(userId, it) })
            }
        }
        server.route("POST", "v1/coupons") { call ->
            server.accounts.withUser(call) { userId ->
                val offer = call.json()["code"]?.takeIf { it.isJsonPrimitive }?.asString?.let { offers[it.uppercase()] }
                    ?: return@withUser server.error(404, "BOOKING-COMMAND-46", "No such promo code")
                val codes = redeemed.getOrPut(userId) { mutableListOf() }
                synchronized(codes) {
                    when {
                        Instant.now() !in offer.startDate..offer.expirationDate ->
                            server.error(422, "BOOKING-COMMAND-47", "The promo code ${offer.code} is not valid now")
                        offer.code in codes -> server.error(409, "BOOKING-COMMAND-48", "The promo code ${offer.code} was already redeemed")
                        else -> {
                            codes += offer.code
                            server.json(json(userId, offer), 201)
                        }
                    }
                }
            }
        }
    }

    /** Offers [code] from now on until [expirationDate]. */
    fun offer(code: String, displayName: String, value: Float, base: String, expirationDate: Instant) {
        offers[code] = Offer(code, displayName, value, base, Instant.now(), expirationDate)
    }

    private fun json(userId: String, offer: Offer) = mapOf(
        "id" to "coupon-${offer.code}-$userId", "code" to offer.code, "displayName" to offer.displayName,
        "discount" to mapOf("value" to offer.value, "base" to offer.base),
        "startDate" to offer.startDate.toString(), "expirationDate" to offer.expirationDate.toString()
    )
}
