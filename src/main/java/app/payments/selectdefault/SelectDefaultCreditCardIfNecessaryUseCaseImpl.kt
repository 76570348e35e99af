/*
 * Picks a default payment method when none is currently selected. The selected-id provider is
 * checked first, and a Success there ends the call with Idle and no fetch. Otherwise the
 * repository's payment methods are fetched. The first method with a non-null, non-empty id is
 * chosen, its id is written to the selection store, and the store's result becomes the return
 * value.
 */
package app.payments.selectdefault

import app.domain.payment2.PaymentRepository
import app.domain.payment3.SelectedPaymentMethodStore
import app.domain.result.Resource
import app.domain.result.Result
import app.error.AppError
import app.payment.selection2.SelectedPaymentMethodIdProvider

class SelectDefaultCreditCardIfNecessaryUseCaseImpl(
    private val remoteDataSource: PaymentRepository,
    private val paymentMethodsRepository: SelectedPaymentMethodIdProvider,
    private val defaultPaymentMethodRepository: SelectedPaymentMethodStore,
) : SelectDefaultCreditCardIfNecessaryUseCase {

    override suspend fun selectDefaultCreditCardIfNecessary(): Result {
        if (paymentMethodsRepository.getSelectedPaymentMethodId() is Resource.Success) {
            return Result.Idle
        }
        return when (val result = remoteDataSource.fetchPaymentMethods()) {
            is Resource.Success -> {
                // Example: ids [null, "", "a1", "b2"] pick "a1". An empty list, or one with only
                // null or empty ids, returns the find-error.
                val id = result.data.firstOrNull {
                    !it.id.isNullOrEmpty()
                }?.id ?: return Result.Error(
                    AppError(
                        message = FAILED_TO_FIND_AVAILABLE_PAYMENT_METHOD_WITH_ID_ERROR_MESSAGE
                    )
                )
                // A null from the store maps to the same find-error message, so callers cannot
                // tell this failure from finding no usable id.
                defaultPaymentMethodRepository.saveSelectedPaymentMethodId(id)
                    ?: Result.Error(
                        AppError(
                            message = FAILED_TO_FIND_AVAILABLE_PAYMENT_METHOD_WITH_ID_ERROR_MESSAGE
                        )
                    )
            }
            is Resource.Error -> Result.Error(AppError(message = FAILED_TO_SET_NEW_SELECTED_PAYMENT_METHOD_ERROR_MESSAGE))
        }
    }

    companion object {
        private const val FAILED_TO_SET_NEW_SELECTED_PAYMENT_METHOD_ERROR_MESSAGE =
            "Failed to set new selected payment method"
        private const val FAILED_TO_FIND_AVAILABLE_PAYMENT_METHOD_WITH_ID_ERROR_MESSAGE =
            "Failed to find available payment method with id to select"
    }
}
