/*
 * Wraps the view model's payment sheet handler as a () -> Unit function.
 */
package app.booking.offer

internal class RequestPaymentSheetReference(private val viewModel: OfferViewModelImpl) : () -> Unit {
    override fun invoke() = viewModel.requestPaymentSheetHandler()
}
