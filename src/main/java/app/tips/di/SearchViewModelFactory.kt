/*
 * Creates view models for a ViewModelProvider and supports only TipBaseViewModel. That view model
 * is built from the application, the booking-state source and a function reference to start on the
 * tips navigator. Any other requested class throws IllegalArgumentException.
 */
package app.tips.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.tips.base.TipBaseViewModel
import app.navigation3.start
import app.tips.navigation.TipsNavigator
import usecase.bookingstate.BookingStateSource
import com.belronex.passengerapp.PassengerAppApplication

class SearchViewModelFactory(
    private val application: PassengerAppApplication,
    private val searchRepository: BookingStateSource,
    private val tipsNavigator: TipsNavigator
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Class objects are compared for equality, so a subclass of TipBaseViewModel also falls to
        // the error branch.
        return when (modelClass) {
            TipBaseViewModel::class.java -> TipBaseViewModel(
                application,
                searchRepository,
                tipsNavigator::start
            ) as T
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
