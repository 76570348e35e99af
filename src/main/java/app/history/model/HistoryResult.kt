/*
 * Carries either one page of bookings with an isLastPage flag, or an AppError.
 */
package app.history.model

import app.booking.model.DomainBooking
import app.error.AppError

sealed class HistoryResult {
    data class Bookings(
        val bookings: List<DomainBooking>,
        val isLastPage: Boolean
    ) : HistoryResult()
    data class Error(val errors: AppError) : HistoryResult()
}
