/*
 * Contract for reading the notes attached to the current booking.
 */
package app.domain.booking

import app.domain.result.Resource

interface BookingNotesUseCase {
    suspend fun getNotes(): Resource<String>
}
