/*
 * Builds a favourite request from an address and type, sends it to the repository, and turns the
 * repository outcome into a FavouriteResult. The name is chosen first, then the request body is
 * built. Only after the repository call is a DomainFavourite made, from the caller's own inputs.
 */
package app.domain.favourites.create

import app.domain.favourite.FavouriteRepository
import app.domain.favourite.toFavouriteType
import app.domain.result.Resource
import app.domain.result.Result
import app.favourite.result.FavouriteResult
import app.usecase.textvalidation.TextValidator
import com.belronex.core.data.model.favourites.FavouriteRequestBody
import com.belronex.core.domain.model.address.DomainAddress
import com.belronex.core.domain.model.favourites.DomainFavourite
import com.belronex.core.domain.model.favourites.DomainFavouriteType

class CreateFavouriteUseCaseImpl(
    private val favouriteRepository: FavouriteRepository,
    private val nameValidator: TextValidator,
) : CreateFavouriteUseCase {

    override suspend fun createFavourite(
        domainAddress: DomainAddress,
        type: DomainFavouriteType,
        description: String?,
    ): FavouriteResult {

        // The address is trimmed and cut to 30 characters, so a 45-character description keeps
        // only its first 30. A null description gives an empty string.
        val address = domainAddress.description?.trim()?.take(MAX_ADDRESS_LENGTH) ?: ""

        // the validated description names a CUSTOM favourite, falling back to the shortened address
        val validatedName = when (type) {
            DomainFavouriteType.CUSTOM -> {
                // A failed validation, or a Success with empty text, also falls back to the
                // shortened address. Types other than CUSTOM use the raw description, or an empty
                // string.
                when (val result = nameValidator.validate(description)) {
                    is Resource.Success -> if (result.data.isNotEmpty())
                        result.data
                    else address
                    else -> address
                }
            }
            else -> description ?: ""
        }

        val favouriteType = type.toFavouriteType()

        // The request carries the full untrimmed address description, not the 30-character form
        // used for the name.
        val requestBody = FavouriteRequestBody(
            name = validatedName,
            type = favouriteType,
            address = domainAddress.description,
            latitude = domainAddress.coordinates?.latitude,
            longitude = domainAddress.coordinates?.longitude
        )

        // Idle counts as success. The returned favourite reuses the caller's address and type.
        return when (val result = favouriteRepository.addFavourite(requestBody)) {
            is Result.Idle -> {
                val domainFavourite = DomainFavourite(
                    name = validatedName,
                    address = domainAddress,
                    type = type
                )
                FavouriteResult.Success(domainFavourite)
            }
            is Result.Error -> {
                when (result.error?.code) {
                    // The duplicate-address code maps to Loading instead of Failure. Any other
                    // code, or a null error, becomes Failure.
                    ERROR_FAVOURITES_DUPLICATED -> FavouriteResult.Loading
                    else -> FavouriteResult.Failure(error = result.error)
                }
            }
        }
    }

    companion object {
        private const val MAX_ADDRESS_LENGTH = 30
        private const val ERROR_FAVOURITES_DUPLICATED = "FAVORITE-ADDRESS-SERVICE-05"
    }
}
