/*
 * Does the same as ReturnToBookingAction: invoking it calls navigateBack on the pending fragment's
 * view model.
 */
package app.elnovia.pending

import com.belronex.booking.presentation.elnovia.presentation.pending.PendingElnoViaFragment

class ReturnToBookingAltAction(
    private val fragment: PendingElnoViaFragment
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.navigateBack()
    }

}
