/*
 * Adapts SetTipViewModel for the default-tip settings screen by supplying the up-navigation icon
 * and the general tips title and subtitle, and by reporting default tip viewed and saved analytics
 * events. Every dependency except the tracker is passed to the parent.
 */
package app.tips.settip

import android.graphics.drawable.Drawable
import androidx.lifecycle.viewModelScope
import app.analytics.events.DefaultTipSaved
import app.analytics.events.DefaultTipViewed
import app.analytics.tracking.EventTracker
import app.currency.AmountFormatter
import app.usecase.fetchtip.FetchTip
import app.usecase.updatetip.UpdateBookingTipUseCase
import app.util.getDrawable
import app.util.getString
import app.validation.AmountValidator
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.starminicabsApp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Passes null as the dismiss callback, unlike the booking variant, so the parent receives no
 * callback here.
 */
class SetTipMenuViewModel(
    application: PassengerAppApplication,
    fetchTipUseCase: FetchTip,
    updatePercentageTipUseCase: UpdateBookingTipUseCase,
    updateCurrencyTipUseCase: UpdateBookingTipUseCase,
    percentageMask: AmountFormatter,
    currencyMask: AmountFormatter,
    tipValidator: AmountValidator,
    private val trackAnalyticsEventUseCase: EventTracker
) : SetTipViewModel(application, fetchTipUseCase, updatePercentageTipUseCase, updateCurrencyTipUseCase, percentageMask, currencyMask, tipValidator, null) {

    override fun onTrackPageView() {
        // Tracking runs in viewModelScope on the main dispatcher, so the call returns at once and
        // the send is cancelled if the view model is cleared first.
        viewModelScope.launch(Dispatchers.Main) {
            trackAnalyticsEventUseCase.track(DefaultTipViewed)
        }
    }

    override fun getTipIcon(): Drawable? = R.drawable.ic_up_navigation.getDrawable(this)

    override fun getTipSubtitle(): String = R.string.tips_screen_subtitle.getString(this)

    override fun getTipLabel(): String = R.string.tips_screen_title.getString(this)

    override fun trackTipSavedEvent() {
        viewModelScope.launch(Dispatchers.Main) {
            trackAnalyticsEventUseCase.track(DefaultTipSaved)
        }
    }
}
