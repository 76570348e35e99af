package passenger.history.details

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
import g.a.o0
import kotlinx.coroutines.launch
import m.r.r_2

class HistoryDetailsViewModel(
  application : PassengerAppApplication,
  val fetchHistoryDetailsUseCase: BookingDetailsRepository,
  val historyPriceFormatter : PriceFormatter,
  val trackAnalyticsEventUseCase : EventTracker,
  val capitalizeStringFormatter : StringFormatter,
  val dateTimeFormatter : DateFormatter
) : MainViewModel(application) {

    /**
     * Receipt content, the tip flag and the title are posted on separate live values, each filled
     * by loadDetails.
     */
    val detailsLiveData = r_2<HistoryDetailsReceiptViewModel>()
    val cancelledLiveData = r_2<Boolean>()
    val eventsLiveData = r_2<TitleState>()


    /**
     * A refresh only records the details-viewed analytics event; it does not reload the booking.
     */
    override fun refresh() { viewModelScope.launch(o0.b_3) { trackAnalyticsEventUseCase.track(
      BookingHistoryDetailsViewed
    ) } }
}
