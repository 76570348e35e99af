/*
 * Fetches standard fleets for the pickup of a booking that has not been placed yet. On success it
 * stores the result through the session repository, so later readers see it as the current fleets.
 */
package app.booking.fleets

import app.booking.model.DomainFleets
import app.booking.model.OfferType2
import app.booking.placement.BookingPlacement
import app.booking.repository2.FetchCurrentBookingUseCase
import app.domain.result.Resource
import app.domain.session.SessionRepository
import app.error.AppError
import app.offer.domain.FleetRepository
import app.util.toLanguageCode
import java.util.Locale

internal class FetchStandardFleets(
    private val fetchCurrentBookingUseCase: FetchCurrentBookingUseCase,
    private val currentFleetsRepository: SessionRepository,
    private val fleetRepository: FleetRepository
) : FleetsSource {

    override suspend fun fetchFleets(): Resource<DomainFleets> {
        val currentBooking = fetchCurrentBookingUseCase.fetchBooking()
        // Only a not-placed booking is accepted. A placed booking or any other state returns an
        // error before the repository is called.
        if (currentBooking !is BookingPlacement.NotPlacedBooking) return Resource.Error(AppError("Failed to get current booking"))
        return with(
            fleetRepository.fetchFleets(
                OfferType2.STANDARD,
                currentBooking.domainBooking.pickup?.coordinates?.latitude,
                currentBooking.domainBooking.pickup?.coordinates?.longitude,
                Locale.getDefault().toLanguageCode()
            )
        ) {
            // Keep the fetched fleets as the current ones
            if (this is Resource.Success) currentFleetsRepository.saveSession(data)
            // The fetched Resource is returned as it is, and error results are never stored.
            this
        }
    }
}
