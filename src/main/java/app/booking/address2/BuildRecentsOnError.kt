package app.booking.address2

/**
 * Completion handler that rebuilds the recents list even when the job failed or was cancelled.
 */
class BuildRecentsOnError(private val viewModel: AddressViewModel) :
    (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        viewModel.buildRecentItems()
    }
}
