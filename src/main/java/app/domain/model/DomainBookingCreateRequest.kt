package app.domain.model

import com.belronex.core.data.model.booking.network.CreateBookingRequestBody

/**
 * The body is nullable, so a request may be built with no body at all.
 */
data class DomainBookingCreateRequest(val createBookingRequestBody: CreateBookingRequestBody?)
