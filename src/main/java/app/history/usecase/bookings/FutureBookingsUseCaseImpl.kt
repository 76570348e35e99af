/*
 * Uses the fetchCurrentAndPastBookings method to request only bookings with status future. The
 * repository's result passes through unchanged.
 */
package app.history.usecase.bookings

import app.history.model.HistoryResult
import app.history.repository.BookingHistoryRepository

class FutureBookingsUseCaseImpl(
    private val repository: BookingHistoryRepository
) : BookingsUseCase {

    override suspend fun fetchCurrentAndPastBookings(page: Int): HistoryResult =
        repository.fetchHistoryBookings(
            page = page,
            statuses = listOf("future")
        )
}
