/*
 * Saves this item's id as the selected payment method through the parent view model; only a
 * Result.Idle outcome refreshes the item list for observers.
 */
package app.payments.paymentmethods

import app.domain.result.Result

suspend fun PaymentMethodItemViewModel.onResultCoroutine(onResult: PaymentMethodsViewModel) {
    when (onResult.setCurrentSelectedPaymentMethodIdUseCase.saveSelectedPaymentMethodId(id)) {
        is Result.Idle -> {
            // Re-emit the current list to notify observers
            onResult.paymentMethodItems.value =
                onResult.paymentMethodItems.value
        }
        else -> Unit
    }
}
