/*
 * Saves a card by calling startPayment on the payment repository. A successful Resource passes
 * through unchanged, and any error is replaced by a fixed message that drops the repository's own
 * AppError.
 */
package app.payments.savecard

import app.domain.payment.Card
import app.domain.payment2.PaymentRepository
import app.domain.result.Resource
import app.error.AppError

class SaveCreditCardUseCaseImpl(
    private val remoteDataSource: PaymentRepository,
) : SaveCreditCardUseCase {

    override suspend fun saveCreditCard(creditCard: Card): Resource<Card> {
        return when (val result = remoteDataSource.startPayment(creditCard)) {
            is Resource.Success -> result
            is Resource.Error -> Resource.Error(AppError(message = FAILED_TO_SAVE_CREDIT_CARD_ERROR_MESSAGE))
        }
    }

    companion object {
        private const val FAILED_TO_SAVE_CREDIT_CARD_ERROR_MESSAGE = "Failed to save credit card"
    }
}
