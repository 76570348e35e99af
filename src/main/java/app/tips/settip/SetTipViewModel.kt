package app.tips.settip

import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.currency.AmountFormatter
import app.domain.result.Resource
import app.domain.tip.TipType
import app.presentation.base.MainViewModel
import app.resources.Event
import app.usecase.fetchtip.FetchTip
import app.usecase.updatetip.UpdateBookingTipUseCase
import app.validation.AmountValidator
import com.belronex.core.presentation.ScreenType
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.starminicabsApp.R
import java.text.DecimalFormat
import java.util.Currency
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * SetTipViewModel handles setting the Tip.
 * @property application the main application.
 * @property fetchTipUseCase the fetch tip use case.
 * @property updatePercentageTipUseCase the update Percentage Tip use case.
 * @property updateCurrencyTipUseCase the update Currency Tip use case.
 * @property percentageMask the percentage formatter.
 * @property currencyMask the currency formatter.
 * @property tipValidator the Tip validator.
 * @property onDismissCallback the on dismiss callback.
 * @property tipIcon the Tip icon as a drawable.
 * @property tipLabel the tip label string.
 * @property tipSubtitle the tip subtitle string.
 * @property updateEvent the update event.
 * @property loading if a request is loading.
 * @property displayedTip the displayed tip text.
 * @property submitEvent the submit event.
 * @property currencySymbol the currency symbol.
 * @property percentageText the percentage displayed text.
 * @property currencyText the currency displayed text.
 * @property tipType the type of the Tip.
 */
abstract class SetTipViewModel(
    application: PassengerAppApplication,
    val fetchTipUseCase: FetchTip,
    val updatePercentageTipUseCase: UpdateBookingTipUseCase,
    val updateCurrencyTipUseCase: UpdateBookingTipUseCase,
    val percentageMask: AmountFormatter,
    val currencyMask: AmountFormatter,
    val tipValidator: AmountValidator,
    val onDismissCallback: (() -> Unit)?
) : MainViewModel(application) {

    @JvmField val tipIcon: MutableLiveData<Drawable> = MutableLiveData()
    @JvmField val tipLabel: MutableLiveData<String> = MutableLiveData()
    @JvmField val tipSubtitle: MutableLiveData<String> = MutableLiveData()
    val updateEvent: MutableLiveData<Event<TipUpdatedState>> = MutableLiveData()
    @JvmField val loading: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField val displayedTip: MutableLiveData<String?> = MutableLiveData()
    val submitEvent: MutableLiveData<Event<TipSubmittedState>> = MutableLiveData()

    var percentageText: String? = null
    var currencyText: String? = null
    var tipType: TipType? = null

    /**
     * The symbol comes from the currency ISO code resource; a symbol longer than one character is
     * cut to its last character, so a multi-character symbol shows only its final glyph.
     */
    val currencySymbol = MutableLiveData<String>().apply {
        val currency = Currency.getInstance(application.getString(R.string.currency_iso_code))
        currency.symbol.takeIf { it != null }?.let { symbol ->
            value = if (symbol.length > 1) symbol.last().toString() else symbol
        }
    }

    abstract fun getTipIcon(): Drawable?
    abstract fun getTipLabel(): String
    abstract fun getTipSubtitle(): String
    abstract fun trackTipSavedEvent()

    override fun onScreenChanged(type: ScreenType?, b: Boolean?) {
        tipIcon.postValue(getTipIcon())
        tipLabel.postValue(getTipLabel())
        tipSubtitle.postValue(getTipSubtitle())
        selectTab(2)

        viewModelScope.launch {
            when (val tipResource = fetchTipUseCase.fetchTip(true)) {
                is Resource.Success -> {
                    tipType = tipResource.data.type
                    tipResource.data.type?.let { type ->
                        if (type == TipType.PERCENTAGE) {
                            // A percentage tip fills only percentageText and a currency tip only
                            // currencyText; the other field keeps its earlier value.
                            applyPercentageInput(enteredAmount = tipResource.data.value.toString())
                        } else {
                            applyCurrencyInput(enteredAmount = tipResource.data.value.toString())
                        }
                    }
                    // A tip with a null type still sends an update event and returns to tab 0, but
                    // neither text is filled.
                    updateEvent.postValue(Event(TipUpdatedState))
                    selectTab(0)
                }
                is Resource.Error -> {
                    // When the fetch fails, the screen falls back to percentage mode and shows
                    // whatever text it already holds.
                    tipType = TipType.PERCENTAGE
                    updateEvent.postValue(Event(TipUpdatedState))
                    selectTab(0)
                }
            }
            // This runs after both branches, so the displayed tip always matches the type chosen
            // above.
            tipType?.let { selectTipType(type = it) }
        }
    }

    /**
     * Parsing uses the default locale's number format, so the decimal separator in currencyText
     * must match that locale.
     */
    fun parseCurrencyAmount(): Double? = currencyText?.let { DecimalFormat.getInstance().parse(it)?.toDouble() }

    fun applyCurrencyInput(currentText: String = "", enteredAmount: String): String? {
        // When the mask returns null, the input is rejected and currencyText keeps its last value,
        // which is still returned.
        currencyMask.format(currentText, enteredAmount, getApplication<PassengerAppApplication>().resources.getInteger(R.integer.currency_max_amount))?.let { currencyText = it }
        return currencyText
    }

    fun applyPercentageInput(currentText: String = "", enteredAmount: String): String? {
        // When the mask returns null, percentageText keeps its last value; the cap comes from the
        // percentage_max_amount resource.
        percentageMask.format(currentText, enteredAmount, getApplication<PassengerAppApplication>().resources.getInteger(R.integer.percentage_max_amount))?.let { percentageText = it }
        return percentageText
    }

    fun selectTipType(type: TipType) {
        tipType = type
        // Any type other than PERCENTAGE is shown as a currency tip.
        if (tipType == TipType.PERCENTAGE) {
            displayedTip.postValue(percentageText)
        } else {
            displayedTip.postValue(currencyText)
        }
        updateEvent.postValue(Event(TipUpdatedState))
    }

    override fun onResume() {
        // Each resume runs the dismiss callback, if one is set.
        onDismissCallback?.invoke()
    }

    override fun resume() {
        onTrackPageView()
    }

    abstract fun onTrackPageView()
}
