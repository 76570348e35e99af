/*
 * Wraps a booking id and median waiting time as schema-tagged analytics data; either value may be
 * null.
 */
package app.analytics

class BookingEvent(bookingId: String?, medianWaitingTime: Int?) : SelfDescribingData(
    schema = "iglu:com.example/booking/jsonschema/1-0-4",
    data = mapOf(
        "booking_id" to bookingId,
        "median_waiting_time" to medianWaitingTime
    )
)
