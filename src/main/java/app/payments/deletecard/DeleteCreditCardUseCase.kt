/*
 * Defines how a saved card is removed, reporting the outcome as a Result.
 */
package app.payments.deletecard

import app.domain.payment.Card
import app.domain.result.Result

interface DeleteCreditCardUseCase {

    suspend fun deleteCreditCard(
        creditCard: Card
    ): Result
}
