package app.tips.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics.tracking.EventTracker
import app.currency.AmountFormatter
import app.tips.settip.SetTipMenuViewModel
import app.usecase.fetchtip.FetchTip
import app.usecase.updatetip.UpdateBookingTipUseCase
import app.validation.AmountValidator
import com.belronex.passengerapp.PassengerAppApplication

/**
 * Creates SetTipMenuViewModel for a ViewModelProvider from the eight injected values. Any other
 * class, including a subclass, throws IllegalArgumentException. The parameter names do not match
 * their types: the two stores are UpdateBookingTipUseCase, preferenceStore is FetchTip, the two
 * location sources are AmountFormatter, tipSettings is EventTracker and screenNavigator is
 * AmountValidator.
 */
class TripViewModelFactory(
    private val addressStore: UpdateBookingTipUseCase,
    private val favouriteStore: UpdateBookingTipUseCase,
    private val preferenceStore: FetchTip,
    private val locationSource: AmountFormatter,
    private val pickupLocationSource: AmountFormatter,
    private val tipSettings: EventTracker,
    private val application: PassengerAppApplication,
    private val screenNavigator: AmountValidator
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when (modelClass) {
            // Arguments are passed in a different order from the declaration. Each pair of
            // same-typed values would still compile if swapped, so their order must be kept by
            // hand.
            SetTipMenuViewModel::class.java -> SetTipMenuViewModel(
                application,
                preferenceStore,
                addressStore,
                favouriteStore,
                locationSource,
                pickupLocationSource,
                screenNavigator,
                tipSettings
            ) as T
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
