/*
 * Declares a suspending load of the current booking that yields a Result.
 */
package app.usecase.currentbooking.cached

import app.domain.result.Result

interface CachedCurrentBookingSource {
    suspend fun loadCurrentBooking(): Result
}
