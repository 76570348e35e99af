/*
 * Works like the current-booking fare flow, with two changes: it first writes the chosen offer's
 * id onto the locally held trip, and it stores the fetched fare through the location repository.
 * The steps run in order: read the trip, set the offer id, build the request body, fetch the fare,
 * save it, then check the price. Any failure returns a Resource.Error with an AppError message.
 */
package app.usecase.fetchfare

import app.booking.model.DomainOffer
import app.domain.fare.Fare
import app.domain.fare2.FareRepository
import app.domain.location.LocationRepository
import app.domain.result.Resource
import app.domain.trip.TripRepository
import app.error.AppError

class FetchFareForOfferUseCaseImpl(
    private val bookingRepository: TripRepository,
    private val offerRepository: LocationRepository,
    private val fareRepository: FareRepository
) : FetchFareForOfferUseCase {

    override suspend fun fetchFare(offer: DomainOffer) : Resource<Fare> {
        return when (val localBooking = bookingRepository.getTrip()) {
            is Resource.Success -> {
                // The trip object is changed in place, and this happens before toRequestBody so
                // that the request carries the offer id.
                localBooking.data.offerId = offer.id
                val domainBooking = localBooking.data.toRequestBody() ?: return Resource.Error(AppError("Unable to map input data to a valid request body"))
                when (val fetchedFare = fareRepository.fetchFare(domainBooking)) {
                    is Resource.Success -> {
                        // The fare is saved before the price check, so a fare with a null or zero
                        // price is still stored even though an error is returned.
                        offerRepository.saveLocation(fetchedFare.data)
                        // A null price counts as 0, so only a positive quantity leads to Success.
                        val quantity = fetchedFare.data.price?.toInt() ?: 0
                        if (quantity > 0) {
                            Resource.Success(fetchedFare.data)
                        } else {
                            Resource.Error(AppError("Price cannot be 0 or null"))
                        }
                    }
                    else -> Resource.Error(AppError("Problem fetching booking information needed to calculate fare estimation"))
                }
            }
            else -> Resource.Error(AppError("Problem fetching booking information needed to calculate fare estimation"))
        }

    }
}
