/*
 * Checks the card details the view model builds, then saves them through the view model's card use
 * case. On success the saved method is stored on the view model. On error a generic error dialog
 * is posted.
 */
package app.payment.addmethod

import app.domain.result.Resource
import app.resources.Event
import app.ui.base.GenericDialogErrorEvent

class AddPaymentMethodSaveCardContinuation(private val viewModel: AddPaymentMethodViewModel) {
    suspend operator fun invoke() {
        val paymentMethodDetails = viewModel.buildPaymentMethodDetails()
        val isValid = viewModel.validateCard(paymentMethodDetails)
        // An invalid card returns here, before any tab change or save call. Tab 2 stays selected
        // after a successful save; only the error path switches back to tab 0.
        if (!isValid) return
        viewModel.selectTab(2)
        when (val result = viewModel.addCardUseCase.saveCreditCard(paymentMethodDetails)) {
            is Resource.Success -> {
                viewModel.selectedPaymentMethod = result.data
            }
            is Resource.Error -> {
                viewModel.selectTab(0)
                viewModel.dialog.postValue(Event(GenericDialogErrorEvent()))
            }
        }
    }
}
