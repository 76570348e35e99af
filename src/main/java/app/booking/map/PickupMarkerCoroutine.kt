/*
 * Suspending step that only records the set-pickup marker analytics event.
 */
package app.booking.map

import app.analytics.events2.BookingSetPickupSelected

class PickupMarkerCoroutine(private val viewModel: BookingViewModel) {
    suspend fun run() {
        viewModel.trackAnalyticsEventUseCase.track(BookingSetPickupSelected)
    }
}
