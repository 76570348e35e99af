/*
 * Handles a tap on a payment method row. It sends the selection event, then marks only the tapped
 * row as selected. For that row, a coroutine saves its id, sets tab 2 and reloads the list, so the
 * new rows are built from the saved selection.
 */
package app.payments.paymentmethods

import androidx.lifecycle.viewModelScope
import app.analytics.events.PaymentMethodSelected
import app.util.launchTrackEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PaymentMethodItemSelectedRef(private val viewModel: PaymentMethodsViewModel) : (Int) -> Unit {
    override fun invoke(selectedIndex: Int) {
        viewModel.launchTrackEvent(viewModel.trackAnalyticsEventUseCase, PaymentMethodSelected)
        viewModel.paymentMethodItems.value?.forEachIndexed { index, listItem ->
            if (listItem is PaymentMethodItemViewModel) {
                // Every other row is cleared, so at most one row stays selected. Tapping the index
                // of the action row selects none and saves nothing.
                listItem.selected = index == selectedIndex
                if (listItem.selected) {
                    viewModel.viewModelScope.launch {
                        viewModel.setCurrentSelectedPaymentMethodIdUseCase.saveSelectedPaymentMethodId(listItem.id)
                        viewModel.selectTab(2)
                        viewModel.loadPaymentMethods()
                    }
                }
            }
        }
    }
}
