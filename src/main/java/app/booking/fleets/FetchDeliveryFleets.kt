/*
 * Looks up delivery fleets near the current booking's pickup point, passing the default locale's
 * language code. When there is no usable booking, pickup or coordinates, the repository is still
 * queried with null latitude and longitude rather than failing.
 */
package app.booking.fleets

import app.booking.model.DomainFleets
import app.booking.model.OfferType2
import app.booking.placement.BookingPlacement
import app.booking.repository2.FetchCurrentBookingUseCase
import app.domain.result.Resource
import app.offer.domain.FleetRepository
import app.util.toLanguageCode
import java.util.Locale

internal class FetchDeliveryFleets(
    private val fetchCurrentBookingUseCase: FetchCurrentBookingUseCase,
    private val fleetRepository: FleetRepository
) : FleetsSource {

    /**
     * Both booking placements read the same pickup field. Any other placement state skips the
     * booking entirely.
     */
    override suspend fun fetchFleets(): Resource<DomainFleets> =
        when (val currentBooking: BookingPlacement = fetchCurrentBookingUseCase.fetchBooking()) {
            is BookingPlacement.NotPlacedBooking -> with(currentBooking.domainBooking.pickup) {
                fetchFleetsForLocation(this?.coordinates?.latitude, this?.coordinates?.longitude)
            }
            is BookingPlacement.PlacedBooking -> with(currentBooking.domainBooking.pickup) {
                fetchFleetsForLocation(this?.coordinates?.latitude, this?.coordinates?.longitude)
            }
            else -> fetchFleetsForLocation(null, null)
        }

    /**
     * The repository's Resource is returned unchanged, so its success or error passes straight to
     * the caller.
     */
    private suspend fun fetchFleetsForLocation(
        latitude: Double?,
        longitude: Double?
    ) = fleetRepository.fetchFleets(
        OfferType2.DELIVERY,
        latitude,
        longitude,
        Locale.getDefault().toLanguageCode()
    )
}
