/*
 * Turns a long press at a list position into a one-shot delete event for the matching domain card.
 * Out-of-range positions, the action row and methods that are not cards post nothing.
 */
package app.payments.paymentmethods

import app.domain.payment.Card
import app.resources.Event

class CreditCardLongPressRef(private val viewModel: PaymentMethodsViewModel) : (Int) -> Unit {
    override fun invoke(selectedIndex: Int) {
        val selectedListItem = viewModel.paymentMethodItems.value?.getOrNull(selectedIndex)
        if (selectedListItem is PaymentMethodItemViewModel) {
            val id = selectedListItem.id
            val selectedPaymentMethod = viewModel.domainPaymentMethods.firstOrNull { it.id == id}
            val creditCard = selectedPaymentMethod as? Card
            if (creditCard != null) {
                viewModel.cardLongPressEvent.value = Event(DeleteCardEvent(creditCard))
            }
        }
    }
}
