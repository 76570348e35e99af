/*
 * Creates the aliased history list view model from the application alone. Any other requested
 * class gets IllegalArgumentException.
 */
package app.history.di.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.history.HistoryViewModel as HistoryListViewModel
import com.belronex.passengerapp.PassengerAppApplication

class HistoryListViewModelFactory(
    private val application: PassengerAppApplication
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check is exact class equality, so subclasses are not accepted.
        if (modelClass == HistoryListViewModel::class.java) {
            return HistoryListViewModel(
                application
            ) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class HistoryListViewModel")
    }
}
