/*
 * A callback taking an optional throwable that ignores it and rebuilds the recent-address list on
 * the view model's main dispatcher.
 */
package app.booking.address2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BuildRecentsOnError(private val viewModel: AddressViewModel) :
    (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        viewModel.viewModelScope.launch(Dispatchers.Main) { viewModel.buildRecentItems() }
    }
}
