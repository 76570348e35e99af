/*
 * Contract for confirming a booking, optionally by id, returning the booking or an error.
 */
package app.booking.create

import app.domain.result.Resource
import app.booking.model.DomainBooking

interface ConfirmBookingUseCase {
    suspend fun confirmBooking(bookingId: String? = null): Resource<DomainBooking>
}
