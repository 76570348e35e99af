/*
 * Fetches fleets, takes the first offer of the first fleet, saves it as the current booking offer
 * and returns it. Each failed step maps to its own Resource.Error message, and the underlying
 * error is not passed on.
 */
package app.booking.fetchoffer

import app.booking.fleets.FleetsSource
import app.booking.model.DomainOffer
import app.domain.result.Resource
import app.domain.result.Result
import app.error.AppError
import usecase.bookingoffer.SaveCurrentBookingOfferIdUseCase

class FetchAndSaveOfferUseCase(
    private val fetchFleetsUseCase: FleetsSource,
    private val saveBookingOfferUseCase: SaveCurrentBookingOfferIdUseCase,
) : FetchOfferUseCase {

  override suspend fun fetchOffer(): Resource<DomainOffer> {
    return when (val offersResource = fetchFleetsUseCase.fetchFleets()) {
      is Resource.Error -> {
        Resource.Error(AppError("Unable to fetch fleets"))
      }
      is Resource.Success -> {
        val offers = offersResource.data.fleets.orEmpty()
        // Only the first fleet is checked, so offers in later fleets are never used; this check is
        // also what keeps the !! below from throwing.
        if (offers.isEmpty() || offers.first().offers.isNullOrEmpty()) {
          Resource.Error(AppError("No delivery offer found"))
        } else {
          val offer = offers.first().offers!!.first()
          when (saveBookingOfferUseCase.saveOffer(offer)) {
            is Result.Idle -> Resource.Success(offer)
            is Result.Error -> Resource.Error(AppError("Could not save offer to current booking"))
          }
        }
      }
    }
  }
}
