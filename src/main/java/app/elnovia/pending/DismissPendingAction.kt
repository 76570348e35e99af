/*
 * A no-argument function that, when invoked, asks the pending fragment's view model to refresh.
 */
package app.elnovia.pending

import com.belronex.booking.presentation.elnovia.presentation.pending.PendingElnoViaFragment

class DismissPendingAction(
    private val fragment: PendingElnoViaFragment
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.refresh()
    }

}
