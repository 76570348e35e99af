/*
 * Deletes a card through the view model's use case, then either tracks analytics and reloads
 * methods on success, or posts a one-shot error dialog.
 */
package app.payments.paymentmethods

import app.analytics.events.PaymentMethodDeleted
import app.domain.payment.Card
import app.domain.result.Result
import app.resources.Event
import app.ui.base.GenericDialogErrorEvent

suspend fun PaymentMethodsViewModel.deleteCardCoroutine(card: Card) {
    when (deleteCreditCardUseCase.deleteCreditCard(card)) {
        is Result.Idle -> {
            trackAnalyticsEventUseCase.track(PaymentMethodDeleted)
            loadPaymentMethods()
        }

        is Result.Error -> {
            // Wrapping the dialog in Event lets observers consume it once, so it is not shown
            // again on re-observation.
            dialog.value = Event(GenericDialogErrorEvent())
        }
    }
}
