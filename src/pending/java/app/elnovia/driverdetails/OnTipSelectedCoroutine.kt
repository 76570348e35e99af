package app.elnovia.driverdetails

import c.a.c.analytics.ride.RideTipSelectedDestinationEvent
import c.a.c.analytics.ride.RideTipSelectedPickupEvent
import app.booking.model.BookingStatus

/**
 * Tracks which tip-selected analytics event fires, chosen by the current booking status; other
 * statuses and a missing booking track nothing.
 */
class OnTipSelectedCoroutine(private val viewModel: DriverDetailsViewModel) {

    suspend fun invoke() {
        when (viewModel.booking?.status) {
            // An in-progress booking counts as a tip chosen at pickup, an arrived one as a tip
            // chosen at destination.
            BookingStatus.IN_PROGRESS -> viewModel.trackAnalyticsEventUseCase.track(event = RideTipSelectedPickupEvent)
            BookingStatus.ARRIVED -> viewModel.trackAnalyticsEventUseCase.track(event = RideTipSelectedDestinationEvent)
            else -> Unit
        }
    }

}
