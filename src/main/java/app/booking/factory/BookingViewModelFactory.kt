/*
 * Lets the Android ViewModelProvider build a PaymentNavigationViewModel from the application, a
 * BookingStateSource and the flow controller's start action; a request for any other class fails
 * with IllegalArgumentException.
 */
package app.booking.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.payment.flow.FlowController
import app.navigation3.start
import app.payments.PaymentNavigationViewModel
import usecase.bookingstate.BookingStateSource
import com.belronex.passengerapp.PassengerAppApplication

class BookingViewModelFactory(
    private val application: PassengerAppApplication,
    private val repository: BookingStateSource,
    private val navigator: FlowController,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        when (modelClass) {
            PaymentNavigationViewModel::class.java -> {
                // The view model receives a bound reference to the imported start extension, fixed
                // to this navigator, rather than the controller object itself.
                PaymentNavigationViewModel(application, repository, navigator::start) as T
            }
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
}
