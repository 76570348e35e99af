/*
 * Removes a card through the payment repository and, when that succeeds, keeps the stored
 * payment-method selection consistent. deleteCreditCard calls confirmPayment with the card. An
 * Idle result triggers the selection check and is then returned unchanged. The check clears the
 * stored selection and asks the default-selection use case for another card only when the removed
 * card's id matches the current selected id.
 */
package app.payments.deletecard

import app.domain.payment.Card
import app.domain.payment2.PaymentRepository
import app.domain.payment3.SelectedPaymentMethodStore
import app.domain.result.Resource
import app.domain.result.Result
import app.error.AppError
import app.payment.selection2.SelectedPaymentMethodIdProvider
import app.payments.selectdefault.SelectDefaultCreditCardIfNecessaryUseCase

class DeleteCreditCardUseCaseImpl(
    private val remoteDataSource: PaymentRepository,
    private val paymentMethodsRepository: SelectedPaymentMethodIdProvider,
    private val defaultPaymentMethodRepository: SelectedPaymentMethodStore,
    private val selectDefaultCreditCardUseCase: SelectDefaultCreditCardIfNecessaryUseCase,
) : DeleteCreditCardUseCase {

    override suspend fun deleteCreditCard(creditCard: Card): Result {
        // Any repository error is replaced by a new AppError with a fixed message, so the
        // repository's own error never reaches the caller.
        return when (val result = remoteDataSource.confirmPayment(creditCard)) {
            is Result.Idle -> {
                updateCurrentSelectedPaymentMethodIdIfNecessary(creditCard.id)
                result
            }
            is Result.Error -> Result.Error(
                AppError(message = FAILED_TO_DELETE_CREDIT_CARD_ERROR_MESSAGE)
            )
        }
    }

    private suspend fun updateCurrentSelectedPaymentMethodIdIfNecessary(paymentMethodId: String?) {
        if(paymentMethodId == null) {
            return
        }
        val currentSelectedPaymentMethodId = paymentMethodsRepository.getSelectedPaymentMethodId()

        // Only when the deleted card was the selected one: clear it and pick a new default
        if (currentSelectedPaymentMethodId is Resource.Success && paymentMethodId == currentSelectedPaymentMethodId.data) {
            // The order matters because the next call returns Idle, without choosing anything,
            // whenever getSelectedPaymentMethodId returns Success.
            defaultPaymentMethodRepository.saveSelectedPaymentMethodId(null)
            // The returned Result is dropped, so a failed reselection still leaves
            // deleteCreditCard returning Idle.
            selectDefaultCreditCardUseCase.selectDefaultCreditCardIfNecessary()
        }
    }

    companion object {
        private const val FAILED_TO_DELETE_CREDIT_CARD_ERROR_MESSAGE = "Failed to delete credit card"
    }
}
