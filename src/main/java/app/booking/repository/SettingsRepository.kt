/*
 * Declares suspending booking operations. Three reads return DomainBooking data or a
 * BookingRequestResponse wrapped in Resource. Two writes return Result: one takes a tip update
 * request and the other takes a booking cancel request.
 */
package app.booking.repository

import app.booking.model.DomainBooking
import app.domain.model.BookingCancelRequest
import app.domain.model.BookingCreateRequest
import app.domain.model.BookingRequestResponse
import app.domain.result.Resource
import app.domain.result.Result
import app.domain.tip.DomainUpdateBookingTipRequest

interface SettingsRepository {
    suspend fun fetchTipByRequest(bookingCreateRequest: BookingCreateRequest): Resource<BookingRequestResponse>
    suspend fun getTipHistory(limit: Int?): Resource<List<DomainBooking>>
    suspend fun getSettings(bookingId: String): Resource<DomainBooking>
    suspend fun getUserSettings(endpointId: String): Resource<DomainBooking>
    suspend fun saveTip(request: DomainUpdateBookingTipRequest): Result
    suspend fun saveUser(bookingCancelRequest: BookingCancelRequest): Result
}
