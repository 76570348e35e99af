/*
 * Works like NavigateBackCallback: each invocation calls navigateBack on the fragment's current
 * view model.
 */
package app.elnovia.awaiting

import com.belronex.booking.presentation.elnovia.presentation.awaiting.AssigningDriverFragment

class NavigateBackCallbackAlt(private val fragment: AssigningDriverFragment) : () -> Unit {
        override fun invoke() { fragment.viewModel.navigateBack() }
    }
