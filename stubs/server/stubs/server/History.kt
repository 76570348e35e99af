/*
 * Part of the stand-in server (see StandInServer): the history of the bookings the server holds (Bookings):
 * v1/history/me (pages of past, current or future rides, with a "link" header to the next page) and
 * v1/history/details/{bookingId}.
 */
package stubs.server

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

class History(private val server: StandInServer) {

    init {
        // Latest first; page counts from 0; the "next" link is given while more rides follow.
        server.route("GET", "v1/history/me") { call ->
            server.accounts.withUser(call) { userId ->
                val filters = call.query["filter[]"].orEmpty()
                val page = call.query("page")?.toIntOrNull() ?: 0
                val perPage = call.query("maxPerPage")?.toIntOrNull() ?: 10
                val rides = server.bookings.bookings.filter { it.userId == userId && kind(it) in filters }.reversed()
                val next = "<${server.url}v1/history/me?page=${page + 1}&maxPerPage=$perPage>; per_page=\"$perPage\"; rel=\"next\""
                server.json(rides.drop(page * perPage).take(perPage).map { item(it) },
                    headers = if (rides.size > (page + 1) * perPage) mapOf("link" to next) else emptyMap())
            }
        }
        server.route("GET", "v1/history/details/{bookingId}") { call ->
            server.accounts.withUser(call) { userId ->
                server.bookings.bookings.firstOrNull { it.id == call.params["bookingId"] && it.userId == userId }
                    ?.let { server.json(item(it)) }
                    ?: server.error(404, "HISTORY-QUERY-01", "No booking ${call.params["bookingId"]}")
            }
        }
    }

    /** past: ended; future: not ended, picked up later than now; current: the rest. */
    private fun kind(booking: Bookings.Booking) = when {
        booking.status in Bookings.ENDED -> "past"
        booking.body["pickupTime"]?.asString?.let { OffsetDateTime.parse(it, FORMAT).isAfter(OffsetDateTime.now()) } == true -> "future"
        else -> "current"
    }

    private fun item(booking: Bookings.Booking) = booking.body.deepCopy().apply {
        addProperty("bookingId", booking.id)
        addProperty("id", "history-${booking.id}")
        addProperty("timezone", "UTC")
    }

    companion object {
        val FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
    }
}
