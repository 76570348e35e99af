/*
 * Reacts to the send button only by tracking the submit-selected event; it does not submit the
 * rating itself.
 */
package booking.rating

import c.a.c.analytics.ride.RideRatingSubmitSelectedEvent

internal class SendButtonClickCoroutine (private val viewModel: BookingRatingViewModel) {
    suspend operator fun invoke() {
        viewModel.eventTracker.track(RideRatingSubmitSelectedEvent)
    }
}
