/*
 * Attaches the current trip's booking id and waiting time to an event before forwarding it to the
 * tracker.
 */
package app.analytics.tracking

import app.analytics.BookingEvent
import app.analytics.Tracker
import app.analytics.TrackingEvent
import app.domain.result.Resource
import app.domain.trip.TripRepository

class ElnoViaTracker(
    private val source: TripRepository,
    private val tracker: Tracker
) : EventTracker {

    override suspend fun track(event: TrackingEvent) {
        val booking = source.getTrip()
        // On an error result, customContext is left as it was and the event is still tracked.
        if (booking is Resource.Success) {
            val data = booking.data
            event.customContext = BookingEvent(data.bookingId, data.waitingTime)
        }

        tracker.track(event)
    }
}
