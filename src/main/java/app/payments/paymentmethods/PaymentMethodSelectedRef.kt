/*
 * Handles a pick on the payment method list screen. It reinitialises the screen, marks only the
 * tapped row as selected and stores the matching domain method on the view model. It then saves
 * that choice in a coroutine on the IO dispatcher.
 */
package app.payments.paymentmethods

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PaymentMethodSelectedRef(private val viewModel: PaymentMethodListViewModel) : (Int) -> Unit {
    override fun invoke(selectedIndex: Int) {
        viewModel.initialiseScreen()
        viewModel.paymentMethodsLiveData.value?.forEachIndexed { index, listItem ->
            if (listItem is PaymentMethodItemViewModel) {
                listItem.selected = index == selectedIndex
                if (listItem.selected) {
                    // first throws when no domain method has the row's id, so the rows and
                    // domainPaymentMethods must be kept in step.
                    val selectedDomainPaymentMethod = viewModel.domainPaymentMethods.first { domainPaymentMethod ->
                        domainPaymentMethod.id == listItem.id
                    }
                    viewModel.selectedPaymentMethod = selectedDomainPaymentMethod
                }
            }
        }

        // Reads the view model property back, and the loop above sets it only when a method row
        // matches the index.
        val selectedMethod = viewModel.selectedPaymentMethod
        if (selectedMethod != null) {
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.selectPaymentMethod(selectedMethod)
            }
        }
    }
}
