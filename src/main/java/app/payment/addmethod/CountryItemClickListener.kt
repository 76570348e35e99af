/*
 * Passes a pick from the country dropdown to the view model.
 */
package app.payment.addmethod

import android.view.View
import android.widget.AdapterView

class CountryItemClickListener(private val fragment: AddPaymentMethodFragment<*>) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
        fragment.viewModel.onCountrySelected()
    }
}
