/*
 * Replaces the view model's country list with the loaded locales and makes the first one the
 * selection. Failed loads change nothing.
 */
package app.payment.addmethod

import app.resources.Event
import app.domain.result.Resource
import java.util.Locale

internal suspend fun loadCountries(viewModel: AddPaymentMethodViewModel) {
    val result = viewModel.getAvailableCountries()
    if (result is Resource.Success<*>) {
        viewModel.locales.clear()
        val list = result.data as Collection<Locale>
        viewModel.locales.addAll(list)
        viewModel.countryNames.postValue(viewModel.locales.map { it.displayCountry })
        // The first locale becomes the default selection. A one-time event then shows it in the
        // form.
        viewModel.selectedCountry = viewModel.locales[0].displayCountry
        viewModel.countriesLoaded.postValue(
            Event(CountriesLoadedEvent(viewModel.selectedCountry))
        )
    }
}
