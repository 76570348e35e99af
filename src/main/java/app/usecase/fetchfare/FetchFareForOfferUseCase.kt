/*
 * Declares fetching a fare for a chosen offer, with a nullable result.
 */
package app.usecase.fetchfare

import app.booking.model.DomainOffer
import app.domain.fare.Fare
import app.domain.result.Resource

interface FetchFareForOfferUseCase {

    suspend fun fetchFare(offer: DomainOffer) : Resource<Fare>?

}
