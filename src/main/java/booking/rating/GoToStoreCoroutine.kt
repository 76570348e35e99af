/*
 * Opens the store through the view model first, and only then records that the user rated there.
 */
package booking.rating

internal class GoToStoreCoroutine(private val viewModel: BookingRatingViewModel) {
    suspend operator fun invoke() {

        viewModel.openStore()
        viewModel.ratingPromptUseCase.markUserRatedOnStore()
    }
}
