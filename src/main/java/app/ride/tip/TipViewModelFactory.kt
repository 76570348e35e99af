/*
 * Creates SetTipBookingViewModel for an Android ViewModelProvider from the tip fetch and update
 * use cases, two amount formatters, a validator and analytics. Dismissal is bound to
 * coordinator::navigateUp, so closing the tip screen returns to the previous destination.
 */
package app.ride.tip

import app.analytics.tracking.EventTracker
import app.currency.AmountFormatter
import app.tips.settip.SetTipBookingViewModel
import app.usecase.fetchtip.FetchTip
import app.usecase.updatetip.UpdateBookingTipUseCase
import app.validation.AmountValidator
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belronex.passengerapp.PassengerAppApplication
import presentation.elnovia.navigation.ElnoViaCoordinator

/**
 * The two update use cases share one type, as do the two formatters, so percentage and currency
 * roles follow only from constructor position.
 */
class TipViewModelFactory(
    private val fetchTipUseCase: FetchTip,
    private val updatePercentageTipUseCase: UpdateBookingTipUseCase,
    private val updateCurrencyTipUseCase: UpdateBookingTipUseCase,
    private val percentageMask: AmountFormatter,
    private val currentMask: AmountFormatter,
    private val trackAnalyticsEventUseCase: EventTracker,
    private val application: PassengerAppApplication,
    private val tipValidator: AmountValidator,
    private val coordinator: ElnoViaCoordinator
) : ViewModelProvider.Factory {

    /**
     * The cast holds because it runs only when T is SetTipBookingViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A subclass or any other ViewModel class does not match and reaches the throw.
        if (modelClass == SetTipBookingViewModel::class.java) {
            // The field currentMask is what the view model receives as its currencyMask argument.
            return SetTipBookingViewModel(
                application = application,
                fetchTipUseCase = fetchTipUseCase,
                updatePercentageTipUseCase = updatePercentageTipUseCase,
                updateCurrencyTipUseCase = updateCurrencyTipUseCase,
                percentageMask = percentageMask,
                currencyMask = currentMask,
                tipValidator = tipValidator,
                trackAnalyticsEventUseCase = trackAnalyticsEventUseCase,
                onDismissCallback = coordinator::navigateUp
            ) as T
        }
        // The message names no class, so the requested modelClass must be found from the stack
        // trace.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
