package app.usecase.currentbooking.fetchupdate

import app.booking.placement.BookingPlacement
import app.booking.repository.SettingsRepository
import app.domain.result.Resource
import app.domain.trip.TripRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * For resolving BookingPlacement, this class is only interested in the Success state.
 * Or the result is PlacedBooking when the BookingId is available in the locally cached booking
 * or the result is NotPlacedBooking when the BookingId is missing in the cache.
 *
 * This class just saves the currentBooking parallel to sending the Success state.
 * However, if the booking update fails or the Result is Error, it is ignored and
 * not propagated any further as the Success result is already sent.
 * */
class FetchAndUpdateCurrentBookingAsync(
    private val bookingRepository: SettingsRepository,
    private val currentBookingRepository: TripRepository,
) : FetchAndUpdateCurrentBookingUseCase {
    /**
     * The returned placement always wraps the cached booking, never the fetched one. Anything
     * other than a Success from getTrip gives Idle.
     */
    override suspend fun fetchAndUpdateBooking(): BookingPlacement {
        val currentBookingResponse = currentBookingRepository.getTrip()
        return if (currentBookingResponse is Resource.Success) {
            val currentBooking = currentBookingResponse.data
            val bookingId = currentBooking.bookingId
            if (bookingId != null) {
                // The launch has its own parent Job, so coroutineScope does not wait for it. A
                // failure in the update cannot cancel this call.
                coroutineScope {
                    // a separate Job keeps the update from holding up the result
                    launch(Job()) { fetchAndUpdateCurrentBooking(bookingId) }
                }
                // return the success result and the currentBooking and move on
                return BookingPlacement.PlacedBooking(currentBooking)
            }
            // no booking id in the cached booking
            BookingPlacement.NotPlacedBooking(currentBooking)
        } else {
            // cannot resolve the booking placement
            BookingPlacement.Idle
        }
    }

    /**
     * Only a Success response is saved. On an Error the cached booking stays as it was, and
     * nothing is reported.
     */
    private suspend fun fetchAndUpdateCurrentBooking(bookingId: String) {
        val response = bookingRepository.getUserSettings(bookingId)
        if (response is Resource.Success) {
            val newBooking = response.data
            currentBookingRepository.saveTrip(newBooking)
        }
    }
}
