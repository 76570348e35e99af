/*
 * Adapts SetTipViewModel for the in-ride tip screen by supplying a clear icon and ride-specific
 * title and subtitle strings, and by reporting ride tip viewed and saved analytics events. Every
 * constructor dependency except the tracker goes to the parent, including the optional dismiss
 * callback.
 */
package app.tips.settip

import android.graphics.drawable.Drawable
import androidx.lifecycle.viewModelScope
import c.a.c.analytics.ride.RideTipSavedEvent
import c.a.c.analytics.ride.RideTipViewedEvent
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

class SetTipBookingViewModel(
    application: PassengerAppApplication,
    fetchTipUseCase: FetchTip,
    updatePercentageTipUseCase: UpdateBookingTipUseCase,
    updateCurrencyTipUseCase: UpdateBookingTipUseCase,
    percentageMask: AmountFormatter,
    currencyMask: AmountFormatter,
    tipValidator: AmountValidator,
    private val trackAnalyticsEventUseCase: EventTracker,
    onDismissCallback: (() -> Unit)?
) : SetTipViewModel(application, fetchTipUseCase, updatePercentageTipUseCase, updateCurrencyTipUseCase, percentageMask, currencyMask, tipValidator, onDismissCallback) {

    override fun onTrackPageView() {
        // The event is sent from a coroutine in viewModelScope on the main dispatcher, so this
        // method returns at once and the send is cancelled if the view model is cleared first.
        viewModelScope.launch(Dispatchers.Main) {
            trackAnalyticsEventUseCase.track(RideTipViewedEvent)
        }
    }

    /**
     * The return type is nullable, so callers must handle a missing drawable.
     */
    override fun getTipIcon(): Drawable? = R.drawable.ic_clear.getDrawable(this)

    override fun getTipSubtitle(): String = R.string.tips_in_ride_screen_subtitle.getString(this)

    override fun getTipLabel(): String = R.string.tips_in_ride_screen_title.getString(this)

    override fun trackTipSavedEvent() {
        // Uses the same fire-and-forget launch as the page view, so saving never waits on
        // analytics.
        viewModelScope.launch(Dispatchers.Main) {
            trackAnalyticsEventUseCase.track(RideTipSavedEvent)
        }
    }
}
