/*
 * Records the delivery-banner analytics event first, then moves the view model on to delivery.
 */
package app.booking.map

import app.analytics.events2.DeliveryBannerSelected

class DeliveryChipCoroutine(private val viewModel: BookingViewModel){
    suspend fun run(){
        viewModel.trackAnalyticsEventUseCase.track(DeliveryBannerSelected)
        viewModel.goToDelivery()
    }
}
