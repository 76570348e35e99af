/*
 * Builds an update request from an edited favourite and sends it to the favourite repository. A
 * favourite without an id is rejected before any other work. Custom favourites get their name
 * checked by the text validator; all other types keep their name unchanged.
 */
package app.usecase.editfavourite

import app.domain.favourite.FavouriteRepository
import app.domain.favourite.toFavouriteType
import app.domain.result.Result
import app.domain.result.Resource
import app.error.AppError
import app.usecase.textvalidation.TextValidator
import com.belronex.core.data.model.favourites.FavouriteRequestBody
import com.belronex.core.domain.model.favourites.DomainFavourite
import com.belronex.core.domain.model.favourites.DomainFavouriteType

class EditFavouriteUseCaseImpl(
    private val favouriteRepository: FavouriteRepository,
    private val nameResolver: TextValidator
) : EditFavouriteUseCase {

    override suspend fun editFavourite(favourite: DomainFavourite): Result {
        val favouriteId = favourite.id ?: return Result.Error(
            error = AppError("Missing required favourite id")
        )

        val trimmedDescription = favourite.address.description?.trim()
        // Holds at most the first 30 characters of the trimmed address description, or an empty
        // string when the description is null.
        val description = trimmedDescription?.take(30)
            .orEmpty()
        // User places fall back to the shortened address description when the name is not valid
        var effectiveName = if (favourite.type != DomainFavouriteType.CUSTOM) {
            favourite.name
        } else {
            nameResolver.validate(favourite.name).let {
                // Only a successful, non-empty validation result replaces the name; an error or
                // empty result falls through to the shortened description.
                if (it is Resource.Success && it.data.isNotEmpty()) it.data else description
            }
        }

        // The address field carries the full untrimmed description, unlike the name fallback.
        val favouriteRequest = FavouriteRequestBody(
            name = effectiveName,
            type = favourite.type.toFavouriteType(),
            address = favourite.address.description,
            latitude = favourite.address.coordinates?.latitude,
            longitude = favourite.address.coordinates?.longitude
        )

        // Use update endpoint for both user places and place favourites
        return favouriteRepository.updateFavourite(favouriteId, favouriteRequest)
    }
}
