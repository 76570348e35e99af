/*
 * Contract for saving a booking offer, reporting the outcome as a CheckoutResult.
 */
package app.booking.create

import app.booking.model.DomainOffer
import app.checkout.result.CheckoutResult

interface BookingSaver {
    suspend fun saveBooking(offer: DomainOffer): CheckoutResult
}
