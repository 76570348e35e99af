/*
 * Used as an error callback: it ignores the throwable and redraws the date and time texts from
 * `selectedDate`.
 */
package app.booking.offer.date

class OfferDateErrorHandler(
    private val viewModel: OfferDateViewModel
) : Function1<Throwable?, Unit> {
    override fun invoke(t: Throwable?) {
        viewModel.dateText.value =
            OfferDateViewModel.formatDate(viewModel, viewModel.selectedDate)
        viewModel.timeText.value = OfferDateViewModel.formatTime(viewModel, viewModel.selectedDate)
    }
}
