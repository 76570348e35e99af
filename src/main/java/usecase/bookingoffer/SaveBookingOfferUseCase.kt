package usecase.bookingoffer

import app.booking.model.DomainOffer
import app.domain.result.Result

/**
 * Provides functionality for asynchronously
 * saving the currently selected offer to the
 * current booking.
 *
 */
interface SaveBookingOfferUseCase {
    /**
     * A null offer clears the booking's offerId instead of failing.
     */
    suspend fun saveOffer(offer: DomainOffer?): Result
}
