/*
 * Suspending contract that resolves the current BookingPlacement for its callers.
 */
package app.usecase.currentbooking.fetchupdate

import app.booking.placement.BookingPlacement

interface FetchAndUpdateCurrentBookingUseCase {
    suspend fun fetchAndUpdateBooking(): BookingPlacement
}
