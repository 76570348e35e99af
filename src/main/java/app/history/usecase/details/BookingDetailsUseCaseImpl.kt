/*
 * Fetches booking details from the repository and returns a success unchanged. Any error is
 * replaced with one fixed AppError message, so the repository's own error detail is discarded.
 */
package app.history.usecase.details

import app.booking.model.DomainBooking
import app.domain.result.Resource
import app.error.AppError
import app.history.repository.BookingHistoryRepository

class BookingDetailsUseCaseImpl(private val repository: BookingHistoryRepository) : BookingDetailsRepository {
    override suspend fun fetchBookingHistoryDetails(bookingId: String): Resource<DomainBooking> =
        when (val response = repository.fetchBookingHistoryDetails(bookingId)) {
            is Resource.Success -> response
            is Resource.Error -> Resource.Error(AppError("Failed to get booking history details"))
        }
}
