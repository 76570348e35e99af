package app.favourite.result

import com.belronex.core.domain.model.favourites.DomainFavourite
import app.error.AppError

sealed class FavouriteResult {
    object Loading : FavouriteResult()

    /**
     * A null favourite still counts as success.
     */
    data class Success(
        val favourite: DomainFavourite?,
    ) : FavouriteResult()

    /**
     * The error defaults to null when no cause is given.
     */
    data class Failure(
        val error: AppError? = null,
    ) : FavouriteResult()
}
