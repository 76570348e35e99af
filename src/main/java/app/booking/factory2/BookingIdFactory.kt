/*
 * Builds a BookingRequestResponse from a booking id and a confirmation flag, taking the
 * authorization client secret from the wrapped network response.
 */
package app.booking.factory2

import app.domain.model.BookingRequestResponse
import com.belronex.core.data.model.booking.network.RequestBookingResponse

private class BookingIdFactory(
    private val response: RequestBookingResponse
) : (String, Boolean) -> BookingRequestResponse {

    override fun invoke(bookingId: String, requiresConfirmation: Boolean): BookingRequestResponse {
        return BookingRequestResponse(bookingId, requiresConfirmation, response.authorizationClientSecret)
    }
}
