/*
 * Holds the repository, formatters and tracker that the loadDetails extension uses for the booking
 * details screen, and exposes the three LiveData streams it posts to: receipt details, a tip flag
 * and a title state.
 */
package passenger.history.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.events.BookingHistoryDetailsViewed
import app.analytics.tracking.EventTracker
import app.format.DateFormatter
import app.format.PriceFormatter
import app.format.StringFormatter
import app.history.usecase.details.BookingDetailsRepository
import app.presentation.base.MainViewModel
import app.presentation.base.TitleState
import com.belronex.passengerapp.PassengerAppApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HistoryDetailsViewModel(
  application : PassengerAppApplication,
  val fetchHistoryDetailsUseCase: BookingDetailsRepository,
  val historyPriceFormatter : PriceFormatter,
  val trackAnalyticsEventUseCase : EventTracker,
  val capitalizeStringFormatter : StringFormatter,
  val dateTimeFormatter : DateFormatter
) : MainViewModel(application) {

    @JvmField val detailsLiveData = MutableLiveData<HistoryDetailsReceiptViewModel>()
    /**
     * loadDetails posts true here when the booking has a tip, whatever its status.
     */
    @JvmField val cancelledLiveData = MutableLiveData<Boolean>()
    val eventsLiveData = MutableLiveData<TitleState>()


    /**
     * Only records the details-viewed analytics event on the IO dispatcher; booking data is loaded
     * by loadDetails, not here.
     */
    override fun refresh() { viewModelScope.launch(Dispatchers.IO) { trackAnalyticsEventUseCase.track(
      BookingHistoryDetailsViewed
    ) } }
}
