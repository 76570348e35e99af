/*
 * Defines how a default card is chosen when no card is currently selected.
 */
package app.payments.selectdefault

import app.domain.result.Result

interface SelectDefaultCreditCardIfNecessaryUseCase {

    suspend fun selectDefaultCreditCardIfNecessary(): Result
}
