/*
 * Declares suspending create, paged read, update and delete of favourites; the writes report only
 * a Result, the read wraps a Favourites page in a Resource, and update and delete pick the entry
 * by its string id.
 */
package app.domain.favourite

import app.domain.favourites.Favourites
import app.domain.result.Resource
import app.domain.result.Result
import com.belronex.core.data.model.favourites.FavouriteRequestBody

interface FavouriteRepository {
    suspend fun addFavourite(requestBody: FavouriteRequestBody): Result
    suspend fun getFavourites(page: Int, pageSize: Int): Resource<Favourites>
    suspend fun updateFavourite(favouriteId: String, requestBody: FavouriteRequestBody): Result
    suspend fun deleteFavourite(favouriteId: String): Result
}
