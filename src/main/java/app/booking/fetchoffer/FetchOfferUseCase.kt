/*
 * Contract for fetching a single DomainOffer, wrapped in a Resource, from a suspending call.
 */
package app.booking.fetchoffer

import app.booking.model.DomainOffer
import app.domain.result.Resource

interface FetchOfferUseCase {
  suspend fun fetchOffer(): Resource<DomainOffer>
}
