/*
 * Suspend booking operations that wrap their results in Resource, except cancelBooking, which
 * returns a plain Result with no payload.
 */
package app.network.booking

import app.domain.result.Resource
import app.domain.result.Result
import com.belronex.core.data.model.Metadata
import com.belronex.core.data.model.booking.network.Booking
import com.belronex.core.data.model.booking.network.CreateBookingRequestBody
import com.belronex.core.data.model.booking.network.CreateBookingResponse
import com.belronex.core.data.model.booking.network.RequestBookingResponse
import com.belronex.core.data.model.booking.network.UpdateBookingTipRequestBody

interface BookingRepository {
    suspend fun requestBooking(booking: CreateBookingRequestBody): Resource<RequestBookingResponse>

    suspend fun createBooking(bookingId: String): Resource<CreateBookingResponse>

    suspend fun cancelBooking(bookingId: String): Result

    /**
     * A tip update yields Metadata rather than a booking.
     */
    suspend fun updateBookingTip(bookingId: String, request: UpdateBookingTipRequestBody): Resource<Metadata>

    /**
     * The limit is an Int? here, while BookingApi takes it as a String?.
     */
    suspend fun getActiveBookings(limit: Int?): Resource<List<Booking>>
}
