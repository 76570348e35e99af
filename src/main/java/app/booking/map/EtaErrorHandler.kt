/*
 * Error callback that marks the location as fetched, then launches a location refresh on the IO
 * dispatcher in the view model's scope.
 */
package app.booking.map

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EtaErrorHandler(val viewModel: BookingViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable){
        viewModel.locationFetched = true
        viewModel.viewModelScope.launch(Dispatchers.IO) { EtaUpdateCoroutine(this@EtaErrorHandler).run() }
    }
}
