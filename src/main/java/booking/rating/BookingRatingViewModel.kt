/*
 * Holds the ride rating screen's state in LiveData fields for the view to bind to. start sets the
 * title at once, then loads the current booking and fills in the subtitle. onSubmitClick blocks
 * repeat taps and runs the send-button step, then the send-rating step, with the entered stars and
 * comment. requestStoreRating can post a store-rating prompt whose yes, no and dismiss actions
 * each launch a further step on this view model. Back runs onDismiss in the view model's scope,
 * and the other injected suspend callbacks are left for those steps to use.
 */
package booking.rating

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.tracking.EventTracker
import app.booking.placement.BookingPlacement
import app.booking.repository2.FetchCurrentBookingUseCase
import app.domain.bookingrating.CreateBookingRatingUseCase
import app.domain.rating2.RatingPromptUseCase
import app.format.DateFormatter
import app.format.StringFormatter
import app.domain.result.Resource
import app.presentation.base.MainViewModel
import app.resources.Event
import app.util.getString
import app.util.launchTrackEvent
import app.util.safeLet
import app.validation.rating.RatingValidator
import c.a.c.analytics.ride.RideRatingViewedEvent
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.starminicabsApp.R
import kotlinx.coroutines.launch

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

    /**
     * Stars as a Float: submission sends 0f when nothing was set, and the store prompt check
     * truncates it, so 4.5 counts as 4 and 3.9 as 3.
     */
    @JvmField val rating = MutableLiveData<Float>()
    @JvmField val comment = MutableLiveData<String>()
    @JvmField val titleContent = MutableLiveData<BookingRatingContentViewModel>()
    @JvmField val ratingContent = MutableLiveData<BookingRatingContentViewModel>()
    @JvmField val subtitleVisible = MutableLiveData<Boolean>()
    @JvmField val ratingVisible = MutableLiveData<Boolean>()
    @JvmField val ratingBarVisible = MutableLiveData<Boolean>()
    @JvmField val isSubmitting = MutableLiveData<Boolean>()
    @JvmField val submitEnabled = MutableLiveData<Boolean>()
    @JvmField val ratingPrompt = MutableLiveData<Event<RequestStoreRatingPromptViewModel>>()

    /** Shows the finished ride's date and pickup above the stars. */
    fun start() {
        launchTrackEvent(eventTracker, RideRatingViewedEvent)
        titleContent.value = BookingRatingContentViewModel(getString(R.string.ride_rating_title), true)
        ratingVisible.value = true
        ratingBarVisible.value = true
        viewModelScope.launch {
            // Anything fetched that is not a PlacedBooking gives a null booking here, and so no
            // subtitle.
            val booking = (fetchCurrentBookingUseCase.fetchBooking() as? BookingPlacement.PlacedBooking)?.domainBooking
            // The pickup date is preferred and the creation date used only without it; both a date
            // and a pickup description must be present, else the subtitle is null.
            val subtitle = safeLet(booking?.pickupDate ?: booking?.createdDate, booking?.pickup?.description) { date, address ->
                RideRatingSubtitleFormatter(this@BookingRatingViewModel)(date, address)
            }
            // A null subtitle still sets ratingContent, with its flag false, and hides the
            // subtitle.
            ratingContent.value = BookingRatingContentViewModel(subtitle, subtitle != null)
            subtitleVisible.value = subtitle != null
        }
    }

    fun onSubmitClick() {
        // A second tap while a submission is marked running does nothing; only this method sets
        // the flag to true.
        if (isSubmitting.value == true) return
        isSubmitting.value = true
        viewModelScope.launch {
            SendButtonClickCoroutine(this@BookingRatingViewModel)()
            // Runs only after the send-button step has returned; a missing rating is sent as 0f
            // and a missing comment as an empty string.
            SendRatingCoroutine(this@BookingRatingViewModel, rating.value ?: 0f, comment.value.orEmpty())()
        }
    }

    fun onBackPressed() {
        viewModelScope.launch { onDismiss() }
    }

    /** After a ride rated above three stars, asks once per app version whether to rate the app in the store. */
    suspend fun requestStoreRating() {
        val show = ratingPromptUseCase.shouldShowRatingPrompt(rating.value?.toInt() ?: 0)
        // An error, any non-success result, or success with false or null data all return without
        // a prompt.
        if ((show as? Resource.Success)?.data != true) return
        TrackAppStoreRatingDialogShownCoroutine(this)()
        // Each of the three actions launches its step in viewModelScope, because the prompt calls
        // them as plain lambdas, not suspend functions.
        ratingPrompt.value = Event(RequestStoreRatingPromptViewModel(
            getString(R.string.store_rating_prompt_title), getString(R.string.store_rating_prompt_message),
            getString(R.string.store_rating_prompt_yes), { viewModelScope.launch { RequestStoreRatingStep2Coroutine(this@BookingRatingViewModel)() } },
            getString(R.string.store_rating_prompt_no), { viewModelScope.launch { RequestStoreRatingStep3Coroutine(this@BookingRatingViewModel)() } },
            { viewModelScope.launch { RequestStoreRatingStep4Coroutine(this@BookingRatingViewModel)() } }))
    }
}
