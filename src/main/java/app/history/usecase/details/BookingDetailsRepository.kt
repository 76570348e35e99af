/*
 * Defines lookup of one booking's details by id, wrapped in a Resource.
 */
package app.history.usecase.details

import app.booking.model.DomainBooking
import app.domain.result.Resource

interface BookingDetailsRepository {
    suspend fun fetchBookingHistoryDetails(bookingId: String): Resource<DomainBooking>
}
