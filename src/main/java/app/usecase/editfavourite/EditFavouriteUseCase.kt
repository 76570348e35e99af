/*
 * Contract for saving changes to an existing favourite, reporting a Result.
 */
package app.usecase.editfavourite

import app.domain.result.Result
import com.belronex.core.domain.model.favourites.DomainFavourite

interface EditFavouriteUseCase {
    suspend fun editFavourite(favourite: DomainFavourite): Result
}
