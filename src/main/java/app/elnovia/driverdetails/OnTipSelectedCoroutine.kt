package app.elnovia.driverdetails

import c.a.c.analytics.ride.RideTipSelectedDestinationEvent
import c.a.c.analytics.ride.RideTipSelectedPickupEvent
import app.booking.model.DomainBookingStatus

/**
 * Tracks which tip-selected analytics event fires, chosen by the current booking status; other
 * statuses and a missing booking track nothing.
 */
class OnTipSelectedCoroutine(private val viewModel: DriverDetailsViewModel) {

    suspend fun invoke() {
        when (viewModel.bookingLiveData.value?.status) {
            // On the way to pickup counts as a tip chosen at pickup, on the way to the destination as a
            // tip chosen at destination, as the screen's viewed events count them.
            DomainBookingStatus.PICKING_UP -> viewModel.trackAnalyticsEventUseCase.track(event = RideTipSelectedPickupEvent)
            DomainBookingStatus.DROPPING_OFF -> viewModel.trackAnalyticsEventUseCase.track(event = RideTipSelectedDestinationEvent)
            else -> Unit
        }
    }

}
