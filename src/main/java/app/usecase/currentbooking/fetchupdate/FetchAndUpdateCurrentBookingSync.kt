package app.usecase.currentbooking.fetchupdate

import app.booking.placement.BookingPlacement
import app.booking.repository.SettingsRepository
import app.domain.result.Resource
import app.domain.trip.TripRepository

/**
 * For resolving BookingPlacement, this class is only interested in the Success state.
 * Or the result is PlacedBooking when the BookingId is available in the locally cached booking
 * or the result is NotPlacedBooking when the BookingId is missing in the cache.
 *
 * This class also updates the cache with the fresh current booking, but does so synchronously, which delays
 * the resolution of booking placement state by at least the time it invests in updating the cache.
 * However, if the booking update fails or the Result is Error, the booking placement
 * cannot be resolved.
 * */
class FetchAndUpdateCurrentBookingSync(
    private val bookingRepository: SettingsRepository,
    private val currentBookingRepository: TripRepository
) : FetchAndUpdateCurrentBookingUseCase {
    /**
     * The cache is written before PlacedBooking is returned, so callers observe the cache and the
     * result in agreement.
     */
    override suspend fun fetchAndUpdateBooking(): BookingPlacement {
        return when (val currentBookingResponse = currentBookingRepository.getTrip()) {
            is Resource.Success -> {
                val currentBooking = currentBookingResponse.data
                val bookingId = currentBooking.bookingId
                if (bookingId != null) {
                    // get fresh booking and update the current booking cache
                    when (val response = bookingRepository.getUserSettings(bookingId)) {
                        is Resource.Success -> {
                            val newBooking = response.data
                            currentBookingRepository.saveTrip(newBooking)
                            // This wraps the freshly fetched booking, not the cached one.
                            BookingPlacement.PlacedBooking(newBooking)
                        }
                        is Resource.Error -> {
                            // the booking update failed
                            BookingPlacement.Idle
                        }
                    }
                } else {
                    // no booking id in the cached booking
                    BookingPlacement.NotPlacedBooking(currentBooking)
                }
            }
            else -> {
                // cannot resolve the booking placement
                BookingPlacement.Idle
            }
        }
    }
}
