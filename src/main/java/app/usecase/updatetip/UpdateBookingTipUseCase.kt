/*
 * Contract for setting the tip on the current placed booking.
 */
package app.usecase.updatetip

import app.domain.result.Result

interface UpdateBookingTipUseCase {
    suspend fun updateTipAmount(tip: Double): Result
}
