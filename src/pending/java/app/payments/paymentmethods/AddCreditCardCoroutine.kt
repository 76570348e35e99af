package app.payments.paymentmethods

import app.analytics.events.AddPaymentMethodSelected
import app.analytics.tracking.trackEvent

suspend fun PaymentMethodsViewModel.addCreditCard() {
    trackAnalyticsEventUseCase.trackEvent(AddPaymentMethodSelected)
    // A null onCardAdded means the tap only sends the analytics event.
    this@addCreditCard.onCardAdded?.invoke()
}
