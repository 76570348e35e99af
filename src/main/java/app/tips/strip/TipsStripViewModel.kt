/*
 * Loads the tip amounts on offer and the ride's current tip, then builds the strip's buttons from
 * them. onScreenChanged runs both fetches in order in one coroutine, and when it ends,
 * displayItems publishes the buttons in their loading state. Tapping a different amount
 * republishes them without loading and sends the amount through the percentage or currency update
 * use case. If that update fails, an error dialog is shown and the buttons return to loading. A
 * trailing "other" button marks a current tip that is not among the amounts, and it calls
 * onTipSelected.
 */
package app.tips.strip

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.domain.result.Resource
import app.domain.result.Result
import app.domain.tip.DomainTip
import app.domain.tip.TipType
import app.format.IntegerFormatter
import app.format.PriceFormatter
import app.presentation.base.MainViewModel
import app.resources.Event
import app.presentation.button.ActionButtonModel
import app.ui.base.GenericDialogErrorEvent
import app.usecase.fetchtip.FetchTip
import app.usecase.fetchtip.elnovia.ElnoViaTipValues
import app.usecase.updatetip.UpdateBookingTipUseCase
import app.util.getFormattedString
import com.belronex.core.presentation.ScreenType
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.starminicabsApp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TipsStripViewModel(
    application: PassengerAppApplication,
    private val fetchTipUseCase: FetchTip,
    private val fetchTipAmountsUseCase: ElnoViaTipValues,
    private val priceFormatter: PriceFormatter,
    private val percentFormatter: IntegerFormatter,
    private val updatePercentageTipUseCase: UpdateBookingTipUseCase,
    private val updateCurrencyTipUseCase: UpdateBookingTipUseCase,
    private val onTipSelected: (() -> Unit)?,
) : MainViewModel(application) {

    /**
     * The ride's current tip as last fetched. It is null before the first load and after a failed
     * fetch.
     */
    private var selectedTip: DomainTip? = null
    /**
     * Replaced only on a successful fetch, so a failed fetch keeps the previous amounts.
     */
    private val tipAmounts = mutableListOf<DomainTip>()

    @JvmField var tipItems = MutableLiveData<List<ActionButtonModel>>()
    val dismissEvent = MutableLiveData<Event<Done>>()

    /**
     * The completion handler runs after failure or cancellation too, so the buttons are
     * republished whatever the fetches did.
     */
    override fun onScreenChanged(type: ScreenType?, visible: Boolean?) {
        viewModelScope.launch {
            fetchTipValues()
            fetchSetTipValue()
        }.invokeOnCompletion {
            displayItems(true)
        }
    }

    /** The strip's buttons as its adapter reads them; none before the first load. */
    fun getTipsListItems(): List<ActionButtonModel> = tipItems.value.orEmpty()

    /**
     * Reloads amounts and current tip the same way a screen change does.
     */
    override fun refresh() = onScreenChanged()

    /** Forgets the amounts and the ride's tip when the strip goes; the next strip loads them anew. */
    fun clear() {
        tipAmounts.clear()
        selectedTip = null
    }

    private fun displayItems(loading: Boolean) {
        if (loading) {
            selectTab(0)
        } else {
            selectTab(2)
        }

        viewModelScope.launch {
            // Labels and selection flags in this pass read this snapshot, while each tap compares
            // against the field as it is at tap time.
            val selectedTip = this@TipsStripViewModel.selectedTip
            val actionModels = tipAmounts.map { tip ->
                ActionButtonModel(
                    label = formatTipLabel(tip),
                    selected = selectedTip?.value == tip.value,
                    loading = loading,
                    action = {
                        if (tip != this@TipsStripViewModel.selectedTip) {
                            // Republishes the buttons out of the loading state before the update
                            // is sent.
                            displayItems(false)
                            val value = tip.value
                            viewModelScope.launch {
                                // Chooses the update use case by the tapped tip's type; a tip
                                // without a type sends nothing.
                                val result = when (tip.type) {
                                    TipType.PERCENTAGE -> {
                                        updatePercentageTipUseCase.updateTipAmount(value)
                                    }

                                    TipType.CURRENCY -> {
                                        updateCurrencyTipUseCase.updateTipAmount(value)
                                    }

                                    else -> null
                                }
                                // Only an error reacts; a success or an untyped tip's null result
                                // leaves the buttons as they are.
                                if (result is Result.Error) {
                                    showLoading()
                                }
                            }
                        }
                        dismissEvent.value = Event(Done)
                    }
                )
            }.toMutableList()

            // With no amounts nothing is published, so any earlier list stays in tipItems.
            if (actionModels.isNotEmpty()) {
                // Uses whole-object equality, while the per-button flags compare only value. When
                // no current tip is known, this is false and the other button is marked selected.
                val containsSelectedTip = tipAmounts.any { it == selectedTip }
                val selectedTipLabel = if (!containsSelectedTip) {
                    " (${formatTipLabel(selectedTip)})"
                } else {
                    ""
                }

                // Always appended last, after every amount button.
                actionModels.add(
                    ActionButtonModel(
                        label = getFormattedString(
                            R.string.elnoVia_screen_tips_other_entry,
                            selectedTipLabel
                        ),
                        selected = !containsSelectedTip,
                        loading = loading,
                        action = {
                            displayItems(false)
                            onTipSelected?.invoke()
                            dismissEvent.value = Event(Done)
                        }
                    )
                )

                tipItems.value = actionModels
            }
        }
    }

    private fun showLoading() {
        // Posts the error dialog, then puts the buttons back in their loading state.
        dialog.value = Event(GenericDialogErrorEvent())
        displayItems(true)
    }

    private suspend fun fetchTipValues() {
        val tipAmountsResource = fetchTipAmountsUseCase.fetchTips()
        if (tipAmountsResource is Resource.Success) {
            tipAmounts.clear()
            tipAmounts.addAll(tipAmountsResource.data)
        }
    }

    private suspend fun fetchSetTipValue() {
        // An error clears the current tip, so no amount button is shown as selected.
        selectedTip = when (val tipResource = fetchTipUseCase.fetchTip()) {
            is Resource.Success -> tipResource.data
            is Resource.Error -> null
        }
    }

    /**
     * Returns an empty string for a missing or untyped tip. Percentages go through toInt first,
     * which drops any fraction before formatting.
     */
    private fun formatTipLabel(tip: DomainTip?): String {
        if (tip == null || tip.type == null) {
            return ""
        }
        return when (tip.type) {
            TipType.PERCENTAGE -> percentFormatter.format(tip.value.toInt())
            TipType.CURRENCY -> priceFormatter.format(tip.value)
            else -> return ""
        }
    }
}
