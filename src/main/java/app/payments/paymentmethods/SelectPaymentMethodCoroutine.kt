/*
 * Saves the chosen method through the card repository, then calls the selected callback and then
 * the dismissed callback, in that order.
 */
package app.payments.paymentmethods

import com.belronex.core.data.model.payment.DomainPaymentMethod

suspend fun PaymentMethodListViewModel.selectPaymentMethod(selectedMethod: DomainPaymentMethod) {
    cardRepository.setCurrentPaymentMethod(selectedMethod)
    onPaymentMethodSelected.invoke()
    onDismissed.invoke()
}
