/*
 * Returns the current booking when it has been placed. Otherwise it falls back to the first entry
 * of the trip history from the settings repository, and it turns an empty or failed lookup into an
 * error.
 */
package c.a.c.s.d.fetchbookinginprogress

import app.booking.placement.BookingPlacement
import app.booking.model.DomainBooking
import app.booking.repository.SettingsRepository
import app.booking.repository2.FetchCurrentBookingUseCase
import app.error.AppError
import app.domain.result.Resource

class FetchBookingInProgressUseCaseImpl(
    private val remoteSource: SettingsRepository,
    private val repository: FetchCurrentBookingUseCase,
) : FetchBookingInProgressUseCase {
    override suspend fun fetchBookingInProgress(): Resource<DomainBooking> {
        return when (val bookingResource = repository.fetchBooking()) {
            is BookingPlacement.PlacedBooking -> {
                Resource.Success(bookingResource.domainBooking)
            }
            is BookingPlacement.NotPlacedBooking,
            is BookingPlacement.Idle -> {
                // NotPlacedBooking and Idle take the same fallback path: 1 is passed to
                // getTipHistory, and only the first element of the returned list is used.
                when (val tripHistoryResource = remoteSource.getTipHistory(1)) {
                    is Resource.Success -> {
                        // An empty history list becomes an error rather than a success with no
                        // booking.
                        tripHistoryResource.data.firstOrNull()?.let {
                            Resource.Success(it)
                        } ?: Resource.Error(AppError("No booking in progress"))
                    }
                    is Resource.Error -> {
                        // The history source's own error is dropped and replaced by a fixed
                        // message.
                        Resource.Error(AppError("Failed to fetch booking in progress"))
                    }
                }
            }
        }
    }
}
