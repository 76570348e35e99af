/*
 * Implements the favourites repository over the network by running each FavouritesApi call through
 * the provider's safeCall and turning the network result into a domain Result or Resource. The
 * add, update and delete calls report only Idle on success or an error. The read maps the fetched
 * home, work and custom entries into a Favourites value and drops any entry whose id is blank.
 * Each call gets the API from the provider at the moment it runs.
 */
package app.favourites.network

import app.resources.Result as NetworkResult
import app.resources.Provider
import app.domain.favourites.Favourites
import app.domain.favourite.FavouriteRepository
import app.error.AppError
import app.error.toAppError
import app.domain.favourite.toDomainFavourite
import app.domain.result.Resource
import app.domain.result.Result
import com.belronex.core.data.model.favourites.FavouriteRequestBody
import com.belronex.core.domain.model.favourites.DomainFavourite

class FavouritesRemoteSource constructor(
    private val apiProvider: Provider<FavouritesApi>,
) : FavouriteRepository {

    override suspend fun addFavourite(body: FavouriteRequestBody): Result {
        // HTTP failures keep the server's error body through toAppError; any other non-success
        // result falls back to a fixed message naming the operation.
        return when (val response = apiProvider.safeCall { apiProvider.get().createFavourite(body) }) {
            is NetworkResult.Success -> Result.Idle
            is NetworkResult.HttpError -> Result.Error(response.errorBody.toAppError())
            else -> Result.Error(AppError("network error - unable to create favourite"))
        }
    }

    override suspend fun getFavourites(page: Int, maxPerPage: Int): Resource<Favourites> {
        return when (val response = apiProvider.safeCall { apiProvider.get().fetchFavourites(page, maxPerPage) }) {
            is NetworkResult.Success -> {
                val fetched = response.body
                if (fetched != null) {
                    // Home and work are kept only when their id is non-null and non-blank. For
                    // example, an id of " " yields null here rather than a favourite with an
                    // unusable id.
                    val home = fetched.home?.takeIf { !it.id.isNullOrBlank() }?.toDomainFavourite()
                    val work = fetched.work?.takeIf { !it.id.isNullOrBlank() }?.toDomainFavourite()
                    // A null customs list becomes empty, and entries with blank ids are filtered
                    // out before mapping, so this list can be shorter than what the server sent.
                    val customs: List<DomainFavourite> = fetched.customs
                        .orEmpty()
                        .filter { !it.id.isNullOrBlank() }
                        .map { it.toDomainFavourite() }

                    Resource.Success(
                        Favourites(
                            home = home,
                            work = work,
                            customs = customs
                        )
                    )
                } else {
                    // A Success result with a null body is reported as an error rather than as
                    // empty favourites.
                    Resource.Error(AppError("network error - unexpected null response body"))
                }
            }
            is NetworkResult.HttpError -> Resource.Error(response.errorBody.toAppError())
            else -> Resource.Error(AppError("network error"))
        }
    }

    override suspend fun updateFavourite(id: String, body: FavouriteRequestBody): Result {
        return when (val response = apiProvider.safeCall { apiProvider.get().editFavourite(id, body) }) {
            is NetworkResult.Success -> Result.Idle
            is NetworkResult.HttpError -> Result.Error(response.errorBody.toAppError())
            else -> Result.Error(AppError("network error - unable to edit favourite"))
        }
    }

    override suspend fun deleteFavourite(id: String): Result {
        return when (val response = apiProvider.safeCall { apiProvider.get().deleteFavourite(id) }) {
            is NetworkResult.Success -> Result.Idle
            is NetworkResult.HttpError -> Result.Error(response.errorBody.toAppError())
            else -> Result.Error(AppError("network error - unable to delete favourite"))
        }
    }
}
