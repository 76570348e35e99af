/*
 * Deletes a favourite through the repository by its id and returns the repository's Result.
 */
package app.usecase.deletefavourite

import app.domain.favourite.FavouriteRepository
import app.domain.result.Result
import app.error.AppError
import com.belronex.core.domain.model.favourites.DomainFavourite

internal class DeleteFavouriteUseCaseImpl(
    private val favouriteRepository: FavouriteRepository
) : DeleteFavouriteUseCase {

    override suspend fun deleteFavourite(favourite: DomainFavourite): Result {
        // A favourite with a null id never reaches the repository and yields an error Result
        // instead.
        return favourite.id?.let { safeId ->
            favouriteRepository.deleteFavourite(safeId)
        } ?: Result.Error(AppError(message = "Unable to delete a favourite without an id."))
    }
}
