/*
 * Reads the booking state on each fetch and passes its data, or null for any result other than
 * Success, to an optional suspend handler launched on the main dispatcher in viewModelScope.
 */
package app.presentation.base

import androidx.lifecycle.viewModelScope
import app.domain.model.ParcelableDomain
import usecase.bookingstate.BookingStateSource
import app.domain.result.Resource
import com.belronex.passengerapp.PassengerAppApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseRequestViewModel(
    application: PassengerAppApplication,
    private val dataSource: BookingStateSource,
    private val handler: (suspend (data: ParcelableDomain?) -> Unit)?
) : MainViewModel(application) {

    fun fetch() {
        when (val bookingStateResource = dataSource.getBookingState()) {
            is Resource.Success -> {
                // Subclass hook; it runs before the data is emitted.
                onSuccess()
                emit(bookingStateResource.data)
            }
            else -> emit(null)
        }
    }

    open fun onSuccess() {}

    fun emit(data: ParcelableDomain?) {
        // With no handler, emit does nothing and the data is dropped.
        handler?.let {
            viewModelScope.launch(Dispatchers.Main) { it.invoke(data) }
        }
    }
}
