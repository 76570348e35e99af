/*
 * A suspending entry point that passes the given offer to postBookingRequest unchanged.
 */
package app.booking.offer

import app.booking.model.DomainOffer

internal suspend fun OfferViewModelImpl.sendBookingRequestCoroutine(offer: DomainOffer) {
    postBookingRequest(offer)
}
