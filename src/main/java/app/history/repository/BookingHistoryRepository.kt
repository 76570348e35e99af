/*
 * Defines data access for paged booking lists filtered by status strings, and for one booking's
 * details by id.
 */
package app.history.repository

import app.booking.model.DomainBooking
import app.domain.result.Resource
import app.history.model.HistoryResult

interface BookingHistoryRepository {
    suspend fun fetchHistoryBookings(
        page: Int,
        statuses: List<String>
    ): HistoryResult
    suspend fun fetchBookingHistoryDetails(bookingId: String): Resource<DomainBooking>
}
