/*
 * Drives the note-to-driver screen. When the screen changes it loads any stored booking notes into
 * notesText. onNotesNextClick saves the current notesText value, then calls onSubmit and onDismiss
 * on success or posts the generic error dialog on error.
 */
package app.booking.offer.notes

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.events2.NoteToDriverViewed
import app.analytics.tracking.EventTracker
import app.domain.booking.BookingNotesUseCase
import app.domain.result.Resource
import app.domain.result.Result
import app.presentation.base.MainViewModel
import app.resources.Event
import app.ui.base.GenericDialogErrorEvent
import app.util.launchTrackEvent
import app.validation.StringValidator
import com.belronex.core.presentation.ScreenType
import com.belronex.passengerapp.PassengerAppApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import usecase.bookingnotes.SaveBookingNotesUseCase

class NotesViewModel(
    application: PassengerAppApplication,
    private val getBookingNotesUseCase: BookingNotesUseCase,
    private val saveBookingNotesUseCase: SaveBookingNotesUseCase,
    val notesValidator: StringValidator,
    internal val trackAnalyticsEventUseCase: EventTracker,
    private val onSubmit: () -> Unit,
    val onDismiss: () -> Unit,
) : MainViewModel(application) {

    /**
     * This starts as empty text and is reset to empty in onClose. A loaded note replaces it later
     * through postValue.
     */
    @JvmField var notesText: MutableLiveData<String> = MutableLiveData()
    /**
     * In this class submitEnabled is only ever set to false, in init and in onClose.
     */
    val submitEnabled = MutableLiveData<Boolean>()

    init {
        notesText.value = ""
        submitEnabled.value = false
    }

    override fun onScreenChanged(type: ScreenType?, animated: Boolean?) {
        viewModelScope.launch(Dispatchers.Main) {
            val result = getBookingNotesUseCase.getNotes()
            // A failed or non-Success load leaves whatever text is already present.
            if (result is Resource.Success) {
                notesText.postValue(result.data)
            }
        }
    }

    fun onNotesNextClick() {
        viewModelScope.launch(Dispatchers.Main) {
            // This saves notesText.value as read at click time, which is still the empty initial
            // text if the loaded note has not been posted yet.
            when (saveBookingNotesUseCase.save(notesText.value)) {
                is Result.Idle -> {
                    // onSubmit runs before onDismiss, and neither runs on Error.
                    onSubmit()
                    onDismiss()
                }

                is Result.Error -> {
                    dialog.postValue(Event(GenericDialogErrorEvent()))
                }
            }
        }
    }

    override fun onClose() {
        notesText.value = ""
        submitEnabled.value = false
    }

    override fun onResume() {
        // Resuming closes the screen via onDismiss.
        onDismiss()
    }

    override fun resume() {
        // Records NoteToDriverViewed with the injected tracker.
        launchTrackEvent(
            trackAnalyticsEventUseCase, NoteToDriverViewed
        )
    }
}
