/*
 * Declares a suspending check on booking notes that reports its outcome as a Result.
 */
package app.domain.bookingnotes

import app.domain.result.Result

interface HasBookingNotesUseCase {
    suspend fun hasNotes(): Result
}
