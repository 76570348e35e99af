/*
 * Stores the given offer's id on the current booking and submits it, but only while that booking
 * has no booking id yet.
 */
package usecase.bookingoffer

import app.booking.model.DomainOffer
import app.booking.placement.BookingPlacement
import app.booking.store.RatingSubmitter
import app.domain.result.Result
import app.error.AppError
import app.booking.repository2.FetchCurrentBookingUseCase

class SaveCurrentBookingOfferIdUseCase(
    private val fetchCurrentBooking: FetchCurrentBookingUseCase,
    private val bookingSaver: RatingSubmitter,
) : SaveBookingOfferUseCase {

    override suspend fun saveOffer(offer: DomainOffer?): Result =
        fetchCurrentBooking.fetchBooking()
            .takeIf { it is BookingPlacement.NotPlacedBooking }
            ?.let { (it as BookingPlacement.NotPlacedBooking).domainBooking }
            ?.let {
                // A null offer clears offerId; a placed or unloaded booking skips submission and
                // returns the fetch error.
                it.apply { it.offerId = offer?.id }
                bookingSaver.submit(it)
            } ?: Result.Error(
            AppError(
                "Unable to fetch current booking offer"
            )
        )
}
