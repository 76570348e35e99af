/*
 * Estimates the fare for the locally held trip. The trip is read from the trip repository, turned
 * into a request body and sent to the fare repository. The fetched fare is accepted only if its
 * price is above zero. Each failed step returns a Resource.Error with its own AppError message,
 * and the repository's error is not passed on.
 */
package app.usecase.fetchfare

import app.domain.fare.Fare
import app.domain.fare2.FareRepository
import app.domain.result.Resource
import app.domain.trip.TripRepository
import app.error.AppError

class CurrentBookingFareUseCaseImpl(
    private val bookingRepository: TripRepository,
    private val fareRepository: FareRepository
) : CurrentBookingFareUseCase {

    override suspend fun fetchFare(): Resource<Fare> {
        return when (val localBooking = bookingRepository.getTrip()) {
            is Resource.Success -> {
                // A null request body returns from the whole function at once, before any fare
                // request is made.
                val domainBooking = localBooking.data.toRequestBody() ?: return Resource.Error(AppError("Unable to map input data to a valid request body"))
                when (val fetchedFare = fareRepository.fetchFare(domainBooking)) {
                    is Resource.Success -> {
                        // A null price counts as 0, so a null, zero or negative price all end in
                        // the error branch.
                        val quantity = fetchedFare.data.price?.toInt() ?: 0
                        if (quantity > 0) {
                            // The fare from the repository is wrapped as it is, not rebuilt from
                            // the converted quantity.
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
