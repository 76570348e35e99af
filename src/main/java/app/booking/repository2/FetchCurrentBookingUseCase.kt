/*
 * Declares a suspending lookup that reports whether the current booking is placed.
 */
package app.booking.repository2

import app.booking.placement.BookingPlacement

interface FetchCurrentBookingUseCase {
    suspend fun fetchBooking(): BookingPlacement
}
