/*
 * Supplies TipsStripViewModel to a ViewModelProvider from the fetch-tip and tip-amount use cases,
 * a price and an integer formatter, and two update use cases. The coordinator's goToBookingTip is
 * bound as its navigation callback.
 */
package app.tip.factories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import presentation.elnovia.navigation.ElnoViaCoordinator
import app.usecase.fetchtip.FetchTip
import app.usecase.fetchtip.elnovia.ElnoViaTipValues
import app.usecase.updatetip.UpdateBookingTipUseCase
import app.format.IntegerFormatter
import app.format.PriceFormatter
import app.tips.strip.TipsStripViewModel
import com.belronex.passengerapp.PassengerAppApplication

/**
 * Creates [TipsStripViewModel] instances
 *
 */
internal class TipViewModelFactory(
    private val application: PassengerAppApplication,
    private val fetchTipUseCase: FetchTip,
    private val fetchTipAmountsUseCase: ElnoViaTipValues,
    private val tipPriceFormatter: PriceFormatter,
    private val percentFormatter: IntegerFormatter,
    private val updatePercentageTipUseCase: UpdateBookingTipUseCase,
    private val updateCurrencyTipUseCase: UpdateBookingTipUseCase,
    private val coordinator: ElnoViaCoordinator
) : ViewModelProvider.Factory {

    /**
     * Both update parameters share the UpdateBookingTipUseCase type, so only their argument order
     * keeps the percentage and currency instances apart. Swapping them would still compile.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        when {
            // Other classes throw with their canonical name, which is null for local or anonymous
            // classes.
            modelClass == TipsStripViewModel::class.java -> TipsStripViewModel(
                application,
                fetchTipUseCase,
                fetchTipAmountsUseCase,
                tipPriceFormatter,
                percentFormatter,
                updatePercentageTipUseCase,
                updateCurrencyTipUseCase,
                coordinator::goToBookingTip
            ) as T
            else -> throw IllegalArgumentException("Unknown ViewModel class ${modelClass.canonicalName}")
        }
}
