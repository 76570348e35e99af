/*
 * Function object that calls requestPaymentSelector on the held view model each time it is
 * invoked.
 */
package app.booking.delivery2

// Callable reference to DeliveryOrderViewModelImpl.requestPaymentSelector.
internal class RequestPaymentSelectorRef(val viewModel: DeliveryOrderViewModelImpl) : () -> Unit {
    override fun invoke() {
        viewModel.requestPaymentSelector()
    }
}
