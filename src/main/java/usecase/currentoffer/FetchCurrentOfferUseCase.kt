/*
 * Declares a suspending lookup of the current offer id, wrapped in a Resource.
 */
package usecase.currentoffer

import app.domain.result.Resource

interface FetchCurrentOfferUseCase {
    suspend fun fetchOfferId(): Resource<String>
}
