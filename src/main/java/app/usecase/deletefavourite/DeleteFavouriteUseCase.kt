/*
 * Contract for deleting a stored favourite and reporting the outcome as a Result.
 */
package app.usecase.deletefavourite

import app.domain.result.Result
import com.belronex.core.domain.model.favourites.DomainFavourite

interface DeleteFavouriteUseCase {

    suspend fun deleteFavourite(favourite: DomainFavourite): Result
}
