/*
 * Zero-argument callback that forwards each invocation to navigateBack, reading the fragment's
 * viewModel at call time.
 */
package app.elnovia.driverdetails

import com.belronex.booking.presentation.elnovia.presentation.driverdetails.DriverDetailsFragment

class CallDriverFallbackAction constructor(private val fragment: DriverDetailsFragment) : () -> Unit {
    override fun invoke() = fragment.viewModel.navigateBack()
}
