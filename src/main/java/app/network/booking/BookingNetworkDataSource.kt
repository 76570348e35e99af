/*
 * Wraps each BookingApi call into the Resource or domain Result values that callers consume. Every
 * method gets the API from the provider, runs the request inside the provider's safeCall, and maps
 * the network Result it returns. Success becomes a success value, and HttpError becomes an
 * AppError built from the error body. Any other outcome becomes an AppError with a fixed message.
 * The class keeps no state besides the provider.
 */
package app.network.booking

import app.domain.result.Resource
import app.error.AppError
import app.error.toAppError
import app.resources.Provider
import app.resources.Result
import com.belronex.core.data.model.Metadata
import com.belronex.core.data.model.booking.network.Booking
import com.belronex.core.data.model.booking.network.CreateBookingRequestBody
import com.belronex.core.data.model.booking.network.CreateBookingResponse
import com.belronex.core.data.model.booking.network.RequestBookingResponse
import com.belronex.core.data.model.booking.network.UpdateBookingTipRequestBody

class BookingNetworkDataSource(private val serviceProvider: Provider<BookingApi>) : BookingRepository {

    /**
     * Sends the booking through the API's confirmBooking call and returns the response body, with
     * its etag field filled from the response's etag header.
     */
    override suspend fun createBooking(bookingId: String): Resource<CreateBookingResponse> =
            when (val result = serviceProvider.safeCall { serviceProvider.get().confirmBooking(bookingId) }) {
                is Result.Success -> {
                    // The apply block changes the body object itself before the null check, so the
                    // header is read only when a body exists.
                    val body = result.body?.apply {
                        // The ETag header value comes wrapped in quotes
                        val etagHeader = result.headers?.get("etag")
                        // A quoted header such as "abc" is stored as abc; when the header is
                        // absent, etag is set to null.
                        etag = etagHeader?.replace("\"", "")
                    }
                    if (body != null) {
                        Resource.Success(body)
                    } else {
                        Resource.Error(AppError("network response error - invalid null response body"))
                    }
                }

                is Result.HttpError -> Resource.Error(result.errorBody.toAppError())
                else -> Resource.Error(AppError("network error - unable to confirm booking"))
            }

    /**
     * Returns the domain Result type, written with its full name because the imported Result is
     * the network one; success maps to Idle and carries no data.
     */
    override suspend fun cancelBooking(bookingId: String) =
            when (val result = serviceProvider.safeCall { serviceProvider.get().cancelBooking(bookingId) }) {
                is Result.Success -> app.domain.result.Result.Idle
                is Result.HttpError -> app.domain.result.Result.Error(result.errorBody.toAppError())
                else -> app.domain.result.Result.Error(AppError("network error - unable to cancel booking"))
            }

    /**
     * The response body is ignored; only the etag header, unquoted as in createBooking, is
     * returned inside Metadata, which holds null when the header is missing.
     */
    override suspend fun updateBookingTip(bookingId: String, body: UpdateBookingTipRequestBody): Resource<Metadata> =
            when (val result = serviceProvider.safeCall { serviceProvider.get().updateBookingTip(bookingId, body) }) {
                is Result.Success -> {
                    val etag = result.headers?.get("etag")
                    Resource.Success(Metadata(etag?.replace("\"", "")))
                }
                is Result.HttpError -> Resource.Error(result.errorBody.toAppError())
                else -> Resource.Error(AppError("network error - unable to update booking tip"))
            }

    /**
     * filterId is sent as a string, so 3 becomes "3", and null is passed as null.
     */
    override suspend fun getActiveBookings(filterId: Int?): Resource<List<Booking>> =
            when (val result = serviceProvider.safeCall { serviceProvider.get().getActiveBookings(filterId?.toString()) }) {
                is Result.Success -> {
                    val body = result.body
                    // A successful call with a null body is reported as an error rather than as an
                    // empty list.
                    if (body != null) {
                        Resource.Success(body)
                    } else {
                        Resource.Error(AppError("network response error - invalid null response body"))
                    }
                }

                is Result.HttpError -> Resource.Error(result.errorBody.toAppError())
                else -> Resource.Error(AppError("network error - unable to get bookings"))
            }

    /**
     * Same mapping as getActiveBookings: the request body is sent as given, and a null response
     * body on success becomes an error.
     */
    override suspend fun requestBooking(requestBody: CreateBookingRequestBody): Resource<RequestBookingResponse> =
            when (val result = serviceProvider.safeCall { serviceProvider.get().requestBooking(requestBody) }) {
                is Result.Success -> {
                    val body = result.body
                    if (body != null) {
                        Resource.Success(body)
                    } else {
                        Resource.Error(AppError("network response error - invalid null response body"))
                    }
                }
                is Result.HttpError -> Resource.Error(result.errorBody.toAppError())
                else -> Resource.Error(AppError("network error - unable to create booking request"))
            }

}
