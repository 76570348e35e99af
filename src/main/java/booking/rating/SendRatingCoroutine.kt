/*
 * Submits the rating and comment through the use case, tracks whether that succeeded or failed,
 * and clears the submitting flag.
 */
package booking.rating

import c.a.c.analytics.ride.RideRatingSubmitFailedEvent
import c.a.c.analytics.ride.RideRatingSubmitSucceededEvent
import app.domain.result.Result

internal class SendRatingCoroutine(private val viewModel: BookingRatingViewModel,
                          private val rating: Float,
                          private val comment: String) {

    suspend operator fun invoke(){

        // Idle is treated as success here; both branches reset isSubmitting.
        when (viewModel.createBookingRatingUseCase.createRating(rating, comment)) {
            is Result.Idle -> {
                viewModel.eventTracker.track(RideRatingSubmitSucceededEvent)
                viewModel.isSubmitting.value = false
            }
            is Result.Error -> {
                viewModel.eventTracker.track(RideRatingSubmitFailedEvent)
                viewModel.isSubmitting.value = false
            }
        }

        // Runs after either outcome, so a failed submission still leads to the store-rating
        // request; onRatingSent is skipped when null.
        viewModel.requestStoreRating()
        viewModel.onRatingSent?.invoke()
    }
}
