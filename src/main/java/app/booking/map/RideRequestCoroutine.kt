/*
 * Submits the booking as the current one, then calls the navigation callback if one is set.
 */
package app.booking.map

import app.booking.model.DomainBooking

class RideRequestCoroutine(private val request: DomainBooking, private val viewModel: BookingViewModel) {
    suspend fun run(){
        viewModel.updateCurrentBookingUseCase.submit(request)
        viewModel.onRequestNavigation?.invoke()
    }
}
