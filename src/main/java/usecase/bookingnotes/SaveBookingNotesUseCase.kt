/*
 * Declares a suspending save of optional booking notes that returns a Result.
 */
package usecase.bookingnotes

import app.domain.result.Result

interface SaveBookingNotesUseCase {
    suspend fun save(notes: String?): Result
}
