/*
 * Resolves the offer id to select: the current booking's own offerId when it is set, otherwise the
 * first offer of the session's first fleet. Placed and unplaced bookings are handled alike; only
 * an unloaded booking fails outright.
 */
package usecase.currentoffer

import app.booking.placement.BookingPlacement
import app.domain.result.Resource
import app.domain.session.SessionRepository
import app.error.AppError
import app.booking.repository2.FetchCurrentBookingUseCase

class FetchCurrentOfferUseCaseImpl(
    private val fetchCurrentBooking: FetchCurrentBookingUseCase,
    private val offerSource: SessionRepository
) : FetchCurrentOfferUseCase {

    override suspend fun fetchOfferId(): Resource<String> =
        when(val bookingPlacement = fetchCurrentBooking.fetchBooking()) {
            is BookingPlacement.NotPlacedBooking -> determineCurrentOfferId(bookingPlacement.domainBooking.offerId)
            is BookingPlacement.PlacedBooking -> determineCurrentOfferId(bookingPlacement.domainBooking.offerId)
            else -> Resource.Error(
                AppError(
                "Unable to fetch current booking offer id"
            ))
        }
    /**
     * If the session is not loaded, this gives the fleets error; null or empty fleets, no offers,
     * or a null id give the default-selection error. For example, with offerId null and fleets
     * [[offer id "x"]], it yields Success("x").
     */
    private suspend fun determineCurrentOfferId(offerId: String?): Resource<String> =
        offerId?.let { Resource.Success(it) } ?: run {
            (offerSource.getSession() as? Resource.Success)?.let { fleetsResource ->
                fleetsResource.data.fleets.orEmpty()
                    .firstOrNull()
                    ?.let { fleet ->
                        fleet.offers
                            ?.firstOrNull()
                            ?.let {
                                // An offer without an id falls through to the default-selection
                                // error, and later offers are not tried.
                                it.id?.let {
                                    Resource.Success(it)
                                }
                            }
                    } ?: Resource.Error(
                    AppError(
                    "Error fetching current fleets - Unable to determine an offer id to select by default"
                    )
                )
            } ?: Resource.Error(AppError("Unable to fetch fleets to base offers on"))
        }
}
