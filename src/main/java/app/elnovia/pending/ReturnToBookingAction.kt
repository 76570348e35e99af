/*
 * A no-argument function that, when invoked, calls navigateBack on the pending fragment's view
 * model.
 */
package app.elnovia.pending

import com.belronex.booking.presentation.elnovia.presentation.pending.PendingElnoViaFragment

class ReturnToBookingAction(
    private val fragment: PendingElnoViaFragment
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.navigateBack()
    }
}
