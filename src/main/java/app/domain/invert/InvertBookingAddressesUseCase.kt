/*
 * Declares a suspending invert() returning a Result; the implementation swaps pickup and
 * destination.
 */
package app.domain.invert

import app.domain.result.Result

interface InvertBookingAddressesUseCase {
    suspend fun invert(): Result
}
