/*
 * Defines how a card is saved, returning the saved Card on success.
 */
package app.payments.savecard

import app.domain.payment.Card
import app.domain.result.Resource

interface SaveCreditCardUseCase {

    suspend fun saveCreditCard(creditCard: Card): Resource<Card>
}
