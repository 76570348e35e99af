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
     * Error defaults to null when no cause is given.
     */
    data class Error(
        val error: AppError? = null,
    ) : FavouriteResult()
}
