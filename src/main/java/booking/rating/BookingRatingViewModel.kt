package booking.rating

import androidx.lifecycle.MutableLiveData
import app.analytics.tracking.EventTracker
import app.booking.repository2.FetchCurrentBookingUseCase
import app.domain.bookingrating.CreateBookingRatingUseCase
import app.domain.rating2.RatingPromptUseCase
import app.format.DateFormatter
import app.format.StringFormatter
import app.presentation.base.MainViewModel
import app.validation.rating.RatingValidator
import com.belronex.passengerapp.PassengerAppApplication

/**
 * The ride rating screen: the stars and comment the user enters, and the title and ride texts shown
 * above them.
 */
class BookingRatingViewModel(
    application: PassengerAppApplication,
    val fetchCurrentBookingUseCase: FetchCurrentBookingUseCase,
    val createBookingRatingUseCase: CreateBookingRatingUseCase,
    val bookingRatingValidator: RatingValidator,
    val dateFormatter: DateFormatter,
    val eventTracker: EventTracker,
    val ratingPromptUseCase: RatingPromptUseCase,
    val addressFormatter: StringFormatter,
    val openStore: suspend () -> Unit,
    val onRatingSent: (suspend () -> Unit)?,
    val onDismiss: suspend () -> Unit
) : MainViewModel(application) {

    @JvmField val rating = MutableLiveData<Float>()
    @JvmField val comment = MutableLiveData<String>()
    @JvmField val titleContent = MutableLiveData<BookingRatingContentViewModel>()
    @JvmField val ratingContent = MutableLiveData<BookingRatingContentViewModel>()
    @JvmField val subtitleVisible = MutableLiveData<Boolean>()
    @JvmField val ratingVisible = MutableLiveData<Boolean>()
    @JvmField val ratingBarVisible = MutableLiveData<Boolean>()
}
