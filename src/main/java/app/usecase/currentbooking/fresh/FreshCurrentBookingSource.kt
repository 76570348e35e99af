/*
 * Declares a suspending load of the current booking that yields a Result.
 */
package app.usecase.currentbooking.fresh

import app.domain.result.Result

interface FreshCurrentBookingSource {
    suspend fun loadCurrentBooking(): Result
}
