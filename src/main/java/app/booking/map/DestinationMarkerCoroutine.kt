/*
 * Suspending step that only records the set-destination analytics event through the view model.
 */
package app.booking.map

import app.analytics.events2.BookingSetDestinationSelected

class DestinationMarkerCoroutine(private val viewModel: BookingViewModel) {
    suspend fun run() {
        viewModel.trackAnalyticsEventUseCase.track(BookingSetDestinationSelected)
    }
}
