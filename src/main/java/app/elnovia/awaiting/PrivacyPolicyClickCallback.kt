/*
 * Function object that forwards each invocation to onPrivacyPolicyClick on the fragment's view
 * model, read at call time.
 */
package app.elnovia.awaiting

import com.belronex.booking.presentation.elnovia.presentation.awaiting.AssigningDriverFragment

class PrivacyPolicyClickCallback(private val fragment: AssigningDriverFragment) : () -> Unit {
        override fun invoke() { fragment.viewModel.onPrivacyPolicyClick() }
    }
