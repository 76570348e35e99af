/*
 * Wraps the view model's offer selection handler as a (String) -> Unit function.
 */
package app.booking.offer

internal class OnOfferItemSelectedReference(private val viewModel: OfferViewModelImpl) : (String) -> Unit {
    override fun invoke(travelOfferId: String) = viewModel.onOfferItemSelected(travelOfferId)
}
