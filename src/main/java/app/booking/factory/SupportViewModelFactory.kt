/*
 * Lets the Android ViewModelProvider build a CardNavigationViewModel from the application, a
 * BookingStateSource and the payment-methods navigator's start action; any other requested class
 * throws IllegalArgumentException.
 */
package app.booking.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.payment.flow.ManagePaymentMethodsNavigator
import app.navigation3.start
import app.payments.CardNavigationViewModel
import usecase.bookingstate.BookingStateSource
import com.belronex.passengerapp.PassengerAppApplication

class SupportViewModelFactory(
    private val application: PassengerAppApplication,
    private val repository: BookingStateSource,
    private val navigator: ManagePaymentMethodsNavigator,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        when (modelClass) {
            // The match uses Class equality, so a subclass of CardNavigationViewModel is not
            // accepted and falls through to the exception.
            CardNavigationViewModel::class.java -> {
                CardNavigationViewModel(application, repository, navigator::start) as T
            }
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
}
