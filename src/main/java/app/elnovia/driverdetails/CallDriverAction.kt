/*
 * Zero-argument callback that, when invoked, calls navigateBack on the held fragment's view model.
 */
package app.elnovia.driverdetails

import com.belronex.booking.presentation.elnovia.presentation.driverdetails.DriverDetailsFragment

class CallDriverAction constructor(private val fragment: DriverDetailsFragment) : () -> Unit {
    override fun invoke() = fragment.viewModel.navigateBack()
}
