/*
 * Part of the stand-in server (see StandInServer): the ride of each booking (Bookings) as a state machine, from
 * waiting for dispatch to its end: pending -> assigning a driver (or a long wait) -> driver assigned, on the way
 * -> arrived at pickup -> dropping off -> finished, or cancelled by the passenger. Every change raises the
 * booking's version (its ETag). A test or the start drives a ride by calls (advance, step) or by time (run).
 * Served here too: cancel, the tip (PUT, answered with the new ETag), the rating of a finished ride, and each
 * user's settings (v1/me/settings: the default tip).
 */
package stubs.server

import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class Rides(private val server: StandInServer) {

    /** The ride's steps in order, each as the booking's status and waiting time type. */
    enum class Step(val status: String, val waiting: String? = null) {
        PENDING("NEW"), ASSIGNING("ASSIGN", "short"), LONG_WAIT("ASSIGN", "long"), DRIVER_ASSIGNED("ENROUTE"),
        ARRIVED("ARRIVED"), DROPPING_OFF("DROPPINGOFF"), FINISHED("COMPLETED"), CANCELLED("CUSTOMER_CANCELLED")
    }

    /** Each rated booking's rating: {rate, comment}. */
    val ratings = ConcurrentHashMap<String, JsonObject>()

    /** Each user's settings: {defaultTipValue, defaultTipBase}. */
    val settings = ConcurrentHashMap<String, JsonObject>()

    private val timer = Executors.newSingleThreadScheduledExecutor { r -> Thread(r, "stand-in-rides").apply { isDaemon = true } }
    private val running = ConcurrentHashMap<String, ScheduledFuture<*>>()

    init {
        server.route("POST", "v1/bookings/{id}/cancel") { call ->
            withBooking(call) { booking ->
                if (step(booking) > Step.ARRIVED) return@withBooking server.error(409, "BOOKING-CANCEL-01", "The ride can no longer be cancelled")
                moveTo(booking, Step.CANCELLED)
                Reply(204)
            }
        }
        server.route("PUT", "v1/bookings/{id}/tip") { call ->
            withBooking(call) { booking ->
                val tip = call.json()["tip"]?.takeIf { it.isJsonObject }?.asJsonObject
                val value = tip?.get("value")?.asDouble
                when {
                    step(booking) == Step.CANCELLED -> server.error(409, "BOOKING-TIP-02", "A cancelled ride takes no tip")
                    value == null || value < 0 || tip["base"]?.asString !in TIP_BASES ->
                        server.error(400, "BOOKING-TIP-01", "A tip needs a value of 0 or more and a base (currency or percentage)")
                    else -> {
                        change(booking) { it.add("tip", tip) }
                        Reply(204, headers = mapOf("ETag" to "\"${booking.version}\""))
                    }
                }
            }
        }
        server.route("POST", "v1/ratings/bookings/{id}") { call ->
            withBooking(call) { booking ->
                val rate = call.json()["rate"]?.asDouble
                when {
                    step(booking) != Step.FINISHED -> server.error(409, "RATING-02", "Only a finished ride can be rated")
                    ratings.containsKey(booking.id) -> server.error(409, "RATING-03", "The ride has been rated already")
                    rate == null || rate < 1 || rate > 5 -> server.error(400, "RATING-01", "The rate goes from 1 to 5")
                    else -> {
                        ratings[booking.id] = call.json()
                        Reply(201)
                    }
                }
            }
        }
        server.route("GET", "v1/me/settings") { call ->
            server.accounts.withUser(call) { userId -> server.json(settings[userId] ?: JsonObject()) }
        }
        server.route("PUT", "v1/me/settings") { call ->
            server.accounts.withUser(call) { userId ->
                val body = call.json()
                val value = body["defaultTipValue"]?.asDouble
                if (value == null || value < 0 || body["defaultTipBase"]?.asString !in TIP_BASES) {
                    server.error(400, "SETTINGS-01", "A default tip needs a value of 0 or more and a base (currency or percentage)")
                } else {
                    settings[userId] = body
                    Reply(204)
                }
            }
        }
    }

    /** Where the booking's ride stands. */
    fun step(booking: Bookings.Booking): Step {
        val waiting = booking.body["waitingTime"]?.takeIf { it.isJsonObject }?.asJsonObject?.get("type")?.asString
        return Step.values().firstOrNull { it.status == booking.status && it.waiting == waiting } ?: Step.PENDING
    }

    /** Moves the ride on to [to], by default to its next step (past the long wait, which only a call asks for). */
    fun advance(bookingId: String, to: Step? = null): Step {
        val booking = server.bookings.bookings.first { it.id == bookingId }
        val next = to ?: when (val now = step(booking)) {
            Step.ASSIGNING, Step.LONG_WAIT -> Step.DRIVER_ASSIGNED
            Step.FINISHED, Step.CANCELLED -> now
            else -> Step.values()[now.ordinal + 1]
        }
        moveTo(booking, next)
        return next
    }

    /**
     * One tick of the ride as time passes: on the way to pickup or to the destination the driver covers half the
     * distance that is left; once there, or in any other step, the ride moves to its next step.
     */
    fun step(bookingId: String): Step {
        val booking = server.bookings.bookings.first { it.id == bookingId }
        val target = when (step(booking)) {
            Step.DRIVER_ASSIGNED -> booking.body["origin"]
            Step.DROPPING_OFF -> booking.body["destination"]
            else -> null
        }?.asJsonObject
        val driver = booking.body["driver"]?.takeIf { it.isJsonObject }?.asJsonObject?.get("id")?.asString?.let { server.drivers.drivers[it] }
        if (target != null && driver != null &&
            Geo.distanceKm(driver.latitude, driver.longitude, target["latitude"].asDouble, target["longitude"].asDouble) > 0.05) {
            server.drivers.place(driver.id, (driver.latitude + target["latitude"].asDouble) / 2,
                (driver.longitude + target["longitude"].asDouble) / 2, driver.status, driver.fleetId)
            change(booking) { track(it) }
            return step(booking)
        }
        return advance(bookingId)
    }

    /** Lets the ride run by itself, one tick every [everyMillis], until it has ended. */
    fun run(bookingId: String, everyMillis: Long) {
        running[bookingId] = timer.scheduleAtFixedRate({
            if (step(bookingId) >= Step.FINISHED) running.remove(bookingId)?.cancel(false)
        }, everyMillis, everyMillis, TimeUnit.MILLISECONDS)
    }

    private fun moveTo(booking: Bookings.Booking, to: Step) = change(booking) { body ->
        body.addProperty("status", to.status)
        body.add("waitingTime", to.waiting?.let { server.gson.toJsonTree(mapOf("type" to it, "value" to waitingSeconds(it))) })
        body.add("cancellationPolicy", server.gson.toJsonTree(if (to <= Step.ARRIVED) CANCELLATION_POLICY else null))
        if (to == Step.DRIVER_ASSIGNED && body["driver"]?.isJsonObject != true) assignDriver(body)
        val driverId = body["driver"]?.takeIf { it.isJsonObject }?.asJsonObject?.get("id")?.asString
        // A driver whose ride has ended is free again.
        if (driverId != null && to >= Step.FINISHED) server.drivers.drivers[driverId]?.let {
            server.drivers.place(it.id, it.latitude, it.longitude, "available", it.fleetId)
        }
        track(body)
    }

    /** The nearest available driver takes the ride, if there is one nearby. */
    private fun assignDriver(body: JsonObject) {
        val origin = body["origin"].asJsonObject
        val driver = server.drivers.drivers.values.filter { it.status == "available" }
            .map { it to Geo.distanceKm(origin["latitude"].asDouble, origin["longitude"].asDouble, it.latitude, it.longitude) }
            .filter { it.second <= Drivers.RADIUS_KM }.minByOrNull { it.second }?.first ?: return
        server.drivers.place(driver.id, driver.latitude, driver.longitude, "busy", driver.fleetId)
        body.add("driver", server.gson.toJsonTree(mapOf("id" to driver.id, "name" to "Driver ${driver.id}", "license" to "L-${driver.id}")))
        body.add("vehicle", server.gson.toJsonTree(mapOf("id" to "vehicle-${driver.id}", "make" to "Stand-in", "model" to "Cab",
            "plate" to "SI ${driver.id}", "licenceRegistration" to "REG-${driver.id}")))
        body.addProperty("contactPhoneNumber", "+1555${driver.id.filter { it.isDigit() }.padStart(7, '0')}")
    }

    /** The driver's current position on the booking, and the minutes left to the pickup while on the way there. */
    private fun track(body: JsonObject) {
        val driverJson = body["driver"]?.takeIf { it.isJsonObject }?.asJsonObject ?: return
        val driver = server.drivers.drivers[driverJson["id"].asString] ?: return
        driverJson.add("currentPosition", server.gson.toJsonTree(mapOf("latitude" to driver.latitude, "longitude" to driver.longitude)))
        val origin = body["origin"].asJsonObject
        body.add("estimatedTimeArrival", server.gson.toJsonTree(if (body["status"].asString == Step.DRIVER_ASSIGNED.status) {
            (Geo.distanceKm(origin["latitude"].asDouble, origin["longitude"].asDouble, driver.latitude, driver.longitude) / Drivers.SPEED_KMH * 60).toInt() + 1
        } else null))
    }

    private fun change(booking: Bookings.Booking, edit: (JsonObject) -> Unit) = synchronized(booking) {
        edit(booking.body)
        booking.version++
    }

    private fun withBooking(call: Call, block: (Bookings.Booking) -> Reply) = server.accounts.withUser(call) { userId ->
        server.bookings.bookings.firstOrNull { it.id == call.params["id"] && it.userId == userId }?.let(block)
            ?: server.error(404, "BOOKING-QUERY-01", "No booking ${call.params["id"]}")
    }

    /** Seconds a passenger waits: a short wait while a driver is being assigned, a long one when none answers. */
    private fun waitingSeconds(type: String) = if (type == "short") 180 else 1200

    companion object {
        val TIP_BASES = setOf("currency", "percentage")
        const val CANCELLATION_POLICY = "Free cancellation until the driver has picked you up"
    }
}
