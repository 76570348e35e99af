package app.domain.model

import com.belronex.core.data.model.booking.network.CreateBookingRequestBody

/**
 * The body of a booking request, as it is sent.
 */
data class BookingCreateRequest(val createBookingRequestBody: CreateBookingRequestBody)
