/*
 * Sends the add-payment-method analytics event, then calls the optional onCardAdded callback if
 * one was given.
 */
package app.payments.paymentmethods

import app.analytics.events.AddPaymentMethodSelected

suspend fun PaymentMethodsViewModel.addCreditCard() {
    trackAnalyticsEventUseCase.track(AddPaymentMethodSelected)
    this@addCreditCard.onCardAdded?.invoke()
}
