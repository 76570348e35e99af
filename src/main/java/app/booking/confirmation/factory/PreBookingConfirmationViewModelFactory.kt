/*
 * Builds the pre-booking confirmation view model for Android's ViewModelProvider, passing it the
 * use cases, formatter and tracker given to this factory's constructor. Two coordinator methods go
 * in as bound references, so the view model calls back into this same coordinator instance for its
 * welcome navigation and resource state.
 */
package app.booking.confirmation.factory

import app.analytics.tracking.EventTracker
import app.booking.confirmation.PreBookingConfirmationViewModel
import app.booking.repository2.FetchCurrentBookingUseCase
import app.format.DateFormatter
import app.navigation3.ScreenView
import app.usecase.cancel.CancelBookingUseCase

import com.belronex.passengerapp.PassengerAppApplication

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PreBookingConfirmationViewModelFactory(
    val application: PassengerAppApplication,
    val dateFormatter: DateFormatter,
    val coordinator: ScreenView,
    val fetchCurrentBookingUseCase: FetchCurrentBookingUseCase,
    val cancelBookingUseCase: CancelBookingUseCase,
    val trackAnalyticsEventUseCase: EventTracker
) : ViewModelProvider.Factory {

    /**
     * Only the exact class matches here, so a subclass or any other class falls through to the
     * exception.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        if (modelClass == PreBookingConfirmationViewModel::class.java)
            return PreBookingConfirmationViewModel(
                application,
                cancelBookingUseCase,
                coordinator::showWelcome,
                coordinator::getResourceState,
                dateFormatter = dateFormatter,
                fetchCurrentBookingUseCase = fetchCurrentBookingUseCase,
                trackAnalyticsEventUseCase = trackAnalyticsEventUseCase
            ) as T
        // The message names the supported class, not the one that was requested.
        throw IllegalArgumentException("Unknown ViewModel class PreBookingConfirmationViewModel")
    }
}
