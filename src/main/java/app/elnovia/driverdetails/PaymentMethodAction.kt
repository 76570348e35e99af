/*
 * Zero-argument callback that forwards each invocation to onTermsClick on the held fragment's view
 * model.
 */
package app.elnovia.driverdetails

import com.belronex.booking.presentation.elnovia.presentation.driverdetails.DriverDetailsFragment

class PaymentMethodAction constructor(private val fragment: DriverDetailsFragment) : () -> Unit {
    override fun invoke() = fragment.viewModel.onTermsClick()
}
