/*
 * Supplies a ViewModelProvider factory that builds a single view model type, wiring in the
 * application, the booking-state source and a navigator callback; any other requested class
 * throws.
 */
package app.payments.factories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.domain.model.ParcelableDomain
import app.profile.base.NavigationParamsViewModel
import app.profile.navigation.ProfileNavigator
import com.belronex.passengerapp.PassengerAppApplication
import usecase.bookingstate.BookingStateSource

/**
 * Builds NavigationParamsViewModel only, injecting the navigator's event handler as its
 * navigation callback.
 */
class PaymentMethodsFactory(
    private val application: PassengerAppApplication,
    private val repository: BookingStateSource,
    private val navigator: ProfileNavigator
) : ViewModelProvider.Factory {

    /**
     * Classes are matched by exact equality, so a subclass falls to the else branch, and the
     * unchecked cast to T holds only because the branch has fixed the class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        when (modelClass) {
            // A null event becomes ParcelableDomain.Empty.EMPTY before reaching handleEvent, so
            // the navigator never gets null from here.
            NavigationParamsViewModel::class.java -> NavigationParamsViewModel(
                application,
                repository,
                { navigator.handleEvent(it ?: ParcelableDomain.Empty.EMPTY) }
            ) as T
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
}
