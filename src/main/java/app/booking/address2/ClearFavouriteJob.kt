/*
 * A callback that ignores its throwable and clears the view model's favouriteJob.
 */
package app.booking.address2

class ClearFavouriteJob(private val viewModel: AddressViewModel) :
    (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        viewModel.favouriteJob = null
    }
}
