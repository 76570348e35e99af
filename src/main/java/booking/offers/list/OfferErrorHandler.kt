/*
 * Dismisses the offer sheet on job completion, ignoring any error.
 */
package booking.offers.list

class OfferErrorHandler(
	private val viewModel: OfferListViewModel
) : (Throwable?) -> Unit {

	override fun invoke(error: Throwable?) {
		viewModel.onDismiss()
	}
}
