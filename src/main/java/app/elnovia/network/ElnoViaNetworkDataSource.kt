/*
 * Fetches a booking through BookingApi and maps the call outcome to a Resource: a body becomes
 * Success with its ETag attached, an HTTP error becomes its parsed error body, and any other
 * outcome a generic error.
 */
package app.elnovia.network

import app.domain.result.Resource
import app.error.AppError
import app.error.toAppError
import app.resources.Provider
import app.resources.Result
import com.belronex.core.data.model.booking.network.Booking

class ElnoViaNetworkDataSource(
    private val source: Provider<BookingApi>
) : ElnoViaDataSource {

    /**
     * A successful call with a null body still yields Error; etag is left null when the header is
     * absent.
     */
    override suspend fun fetchRideDetails(id: String): Resource<Booking> =
        when (val result = source.safeCall { source.get().getBooking(id) }) {
            is Result.Success -> result.body?.let { booking ->
                // The ETag header value comes wrapped in quotes
                booking.etag = result.headers?.get("etag")?.replace("\"", "")
                Resource.Success(booking)
            } ?: Resource.Error(AppError("network error - unexpected null response body"))

            is Result.HttpError -> Resource.Error(result.errorBody.toAppError())
            else -> Resource.Error(AppError("network error"))
        }
}
