/*
 * Hands the booking state source to BaseRequestViewModel and wraps dismissAction so that it takes
 * a nullable event and skips nulls. historyEvents carries toolbar visibility changes wrapped in
 * Event.
 */
package app.history.toolbar

import androidx.lifecycle.MutableLiveData
import app.domain.model.ParcelableDomain
import app.presentation.base.BaseRequestViewModel
import app.resources.Event
import usecase.bookingstate.BookingStateSource
import com.belronex.passengerapp.PassengerAppApplication

class HistoryViewModel(
    application: PassengerAppApplication,
    getNavigationParamsUseCase: BookingStateSource,
    dismissAction: suspend (ParcelableDomain) -> Unit
) : BaseRequestViewModel(application, getNavigationParamsUseCase, { it?.let { event -> dismissAction(event) } }) {

    val historyEvents = MutableLiveData<Event<HistoryToolbarEvent>>()
}
