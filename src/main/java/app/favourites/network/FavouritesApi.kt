/*
 * Declares the Retrofit endpoints to create, list, replace and delete favourites. Each is a
 * suspend call that returns the raw Retrofit Response, so the caller reads the status and error
 * body itself.
 */
package app.favourites.network

import com.belronex.core.data.model.favourites.FavouriteRequestBody
import com.belronex.core.data.model.favourites.FetchFavouritesResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface FavouritesApi {
    /**
     * The Void response carries no body, so for create, edit and delete only the outcome matters.
     */
    @POST("/v1/favorites")
    suspend fun createFavourite(
        @Body body: FavouriteRequestBody
    ): Response<Void>

    /**
     * Returns one page of the user's favourites; page and maxPerPage are sent as query parameters
     * unchecked, so their allowed ranges are left to the server.
     */
    @GET("/v1/favorites/me")
    suspend fun fetchFavourites(
        @Query("page") page: Int,
        @Query("maxPerPage") maxPerPage: Int,
    ): Response<FetchFavouritesResponse>

    /**
     * Annotated with PUT rather than POST; the id in the path picks which favourite is replaced by
     * the body.
     */
    @PUT("/v1/favorites/{id}")
    suspend fun editFavourite(
        @Path("id") id: String,
        @Body body: FavouriteRequestBody
    ): Response<Void>

    @DELETE("/v1/favorites/{id}")
    suspend fun deleteFavourite(
        @Path("id") id: String
    ): Response<Void>
}
