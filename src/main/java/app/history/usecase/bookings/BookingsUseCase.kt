/*
 * Fetches one page of bookings, given a page number, as a HistoryResult.
 */
package app.history.usecase.bookings

import app.history.model.HistoryResult

interface BookingsUseCase {
    suspend fun fetchCurrentAndPastBookings(page: Int): HistoryResult
}
