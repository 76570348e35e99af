/*
 * Drives a screen where the passenger picks a date and time to book later. On screen change it
 * loads the stored booking date into selectedDate and publishes its formatted date and time
 * through dateText and timeText. It also sets visible according to whether a maximum bookable date
 * is found. The date and time pickers are suspend callbacks; a successful result replaces
 * selectedDate and refreshes the matching text. Confirming saves selectedDate and resetting saves
 * null, both through saveDate, which on success calls onDateSelected then onDismiss and on error
 * posts the generic dialog.
 */
package app.booking.offer.date

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.events2.PrebookDatetimeViewed
import app.analytics.tracking.EventTracker
import app.booking.date.save.SaveBookingDateUseCase
import app.booking.maxdate.MaxBookingDateUseCase
import app.domain.result.Resource
import app.domain.result.Result
import app.format.DateFormatter
import app.presentation.base.MainViewModel
import app.resources.Event
import app.ui.base.GenericDialogErrorEvent
import app.usecase.bookingdate.GetBookingDateUseCase
import app.util.launchTrackEvent
import com.belronex.core.presentation.ScreenType
import com.belronex.passengerapp.PassengerAppApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.threeten.bp.ZonedDateTime

class OfferDateViewModel(
    application: PassengerAppApplication,
    private val dateFormatter: DateFormatter,
    private val timeFormatter: DateFormatter,
    private val goToDatePicker: suspend (selectedDate: ZonedDateTime?, maxDate: ZonedDateTime?) -> Resource<ZonedDateTime>,
    private val goToTimePicker: suspend (selectedTime: ZonedDateTime?) -> Resource<ZonedDateTime>,
    private val getBookingDateUseCase: GetBookingDateUseCase,
    internal val getMaxBookingDateUseCase: MaxBookingDateUseCase,
    private val saveBookingDateUseCase: SaveBookingDateUseCase,
    private val trackAnalyticsEventUseCase: EventTracker,
    private val onDateSelected: () -> Unit,
    val onDismiss: () -> Unit,
) : MainViewModel(application) {

    /**
     * The chosen moment for this screen. It is filled from the stored booking date, overwritten by
     * each successful picker result, and is what bookLaterConfirmed saves; it stays null until one
     * of these sets it.
     */
    private var selectedDate: ZonedDateTime? = null

    /**
     * The screen binds to these. Coroutines write them with postValue, while onClose sets the two
     * texts directly to null rather than to empty text.
     */
    @JvmField val dateText: MutableLiveData<String> = MutableLiveData()
    @JvmField val timeText: MutableLiveData<String> = MutableLiveData()
    @JvmField val visible: MutableLiveData<Boolean> = MutableLiveData()

    // Empty text when there is no date or the formatter gives nothing
    private fun formatDate(date: ZonedDateTime?): String {
        return date?.let {
            dateFormatter.format2(it)
        } ?: ""
    }

    private fun formatTime(date: ZonedDateTime?): String {
        return date?.let {
            timeFormatter.format2(it)
        } ?: ""
    }

    override fun onScreenChanged(type: ScreenType?, animated: Boolean?) {
        viewModelScope.launch(Dispatchers.Main) {
            val maxBookingDate = getMaxDate()
            // visible is true only when getMaxDate() gives a non-null value, and it is posted
            // before the stored date is read.
            visible.postValue(maxBookingDate != null)
            // Any non-Success result leaves selectedDate and both texts as they were.
            when (val bookingDate = getBookingDateUseCase.getBookingDate()) {
                is Resource.Success -> {
                    selectedDate = bookingDate.data
                    dateText.postValue(formatDate(selectedDate))
                    timeText.postValue(formatTime(selectedDate))
                }

                else -> {
                }
            }
        }.invokeOnCompletion { throwable ->
            if (throwable != null) {
                // This runs when the launched coroutine ends. Any throwable, including
                // cancellation of viewModelScope, shows the generic error dialog.
                dialog.postValue(Event(GenericDialogErrorEvent()))
            }
        }
    }

    fun showDatePicker() {
        viewModelScope.launch(Dispatchers.Main) {
            // The current selection is taken before the latest bookable date is looked up
            when (val date = goToDatePicker(
                selectedDate,
                withContext(Dispatchers.Main) { getMaxDate() },
            )) {
                is Resource.Success -> {
                    // The picker's result replaces the whole ZonedDateTime, but only dateText is
                    // reformatted here.
                    selectedDate = date.data
                    dateText.postValue(formatDate(selectedDate))
                }

                else -> {
                }
            }
        }
    }

    fun showTimePicker() {
        viewModelScope.launch(Dispatchers.Main) {
            // The time picker receives the current selection, which is null if nothing was loaded
            // or picked yet.
            when (val date = goToTimePicker(selectedDate)) {
                is Resource.Success -> {
                    selectedDate = date.data
                    timeText.postValue(formatTime(selectedDate))
                }

                else -> {
                    // Do nothing
                }
            }
        }
    }

    fun resetTime() {
        // Saving null clears the stored booking date, and success still runs onDateSelected and
        // onDismiss.
        viewModelScope.launch { saveDate(null) }
    }

    fun bookLaterConfirmed() {
        viewModelScope.launch { saveDate(selectedDate) }
    }

    suspend fun saveDate(date: ZonedDateTime?) {
        // On Idle the callbacks run in order, onDateSelected before onDismiss. On Error the screen
        // stays open and the dialog is posted. Any other outcome falls through without action.
        when (saveBookingDateUseCase.saveBookingDate(date)) {
            is Result.Idle -> {
                onDateSelected()
                onDismiss()
            }

            is Result.Error -> {
                dialog.postValue(Event(GenericDialogErrorEvent()))
            }
        }
    }

    override fun onClose() {
        dateText.value = null
        timeText.value = null
    }

    override fun onResume() {
        // Resuming this view model closes the screen through onDismiss.
        onDismiss()
    }

    override fun resume() {
        // Records PrebookDatetimeViewed with the injected tracker.
        launchTrackEvent(
            trackAnalyticsEventUseCase, PrebookDatetimeViewed
        )
    }
}
