/*
 * Function object that calls refresh on the fragment's view model each time it is invoked.
 */
package app.elnovia.awaiting

import com.belronex.booking.presentation.elnovia.presentation.awaiting.AssigningDriverFragment

class RefreshCallback(private val fragment: AssigningDriverFragment) : () -> Unit {
        override fun invoke() { fragment.viewModel.refresh() }
    }
