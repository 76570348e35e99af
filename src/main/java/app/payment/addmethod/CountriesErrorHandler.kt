/*
 * Handles a failure to load countries by running the view model's onCountrySelected on the main
 * thread.
 */
package app.payment.addmethod

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CountriesErrorHandler(private val viewModel: AddPaymentMethodViewModel) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        return viewModel.viewModelScope.launch(Dispatchers.Main) { viewModel.onCountrySelected() }.let { Unit }
    }
}
