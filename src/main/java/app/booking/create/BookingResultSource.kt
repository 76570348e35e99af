/*
 * Declares a source that suspends until it can supply a checkout result.
 */
package app.booking.create

import app.checkout.result.CheckoutResult

interface BookingResultSource {
    suspend fun getBookingResult(): CheckoutResult
}
