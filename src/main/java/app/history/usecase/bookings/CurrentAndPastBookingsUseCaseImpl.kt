/*
 * Delegates each page request to the repository and asks only for bookings whose status strings
 * are past and current. The repository's result is returned unchanged.
 */
package app.history.usecase.bookings

import app.history.model.HistoryResult
import app.history.repository.BookingHistoryRepository

class CurrentAndPastBookingsUseCaseImpl(
    private val repository: BookingHistoryRepository
) : BookingsUseCase {

    override suspend fun fetchCurrentAndPastBookings(page: Int): HistoryResult =
        repository.fetchHistoryBookings(
            page = page,
            statuses = listOf("past", "current")
        )
}
