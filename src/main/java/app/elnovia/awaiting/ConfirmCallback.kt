/*
 * Adapts onConfirm on the fragment's view model to a no-argument function, reading
 * fragment.viewModel at each call.
 */
package app.elnovia.awaiting

import com.belronex.booking.presentation.elnovia.presentation.awaiting.AssigningDriverFragment

class ConfirmCallback(private val fragment: AssigningDriverFragment) : () -> Unit {
        override fun invoke() { fragment.viewModel.onConfirm() }
    }
