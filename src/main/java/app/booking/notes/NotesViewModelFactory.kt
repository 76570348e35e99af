/*
 * Creates NotesViewModel for the ViewModelProvider, giving it the get and save booking-notes use
 * cases, a string validator for the notes, analytics, and two callbacks. Updated notes are
 * reported to offerViewModel through onBookingNotesUpdated, and the dialog is closed through
 * coordinator. Requesting any other class throws.
 */
package app.booking.notes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics.tracking.EventTracker
import app.booking.offer.OfferViewModel
import app.booking.offer.notes.NotesViewModel
import app.domain.booking.BookingNotesUseCase
import app.navigation3.ScreenView
import app.validation.StringValidator
import com.belronex.passengerapp.PassengerAppApplication
import usecase.bookingnotes.SaveBookingNotesUseCase

@Suppress("UNCHECKED_CAST")
class NotesViewModelFactory(
    private val application: PassengerAppApplication,
    private val getBookingNotesUseCase: BookingNotesUseCase,
    private val saveBookingNotesUseCase: SaveBookingNotesUseCase,
    private val coordinator: ScreenView,
    private val trackAnalyticsEventUseCase: EventTracker,
    private val bookingNotesValidator: StringValidator,
    private val offerViewModel: OfferViewModel
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when (modelClass) {
            // Exact Class equality selects this branch, which is why the unchecked cast of the
            // result to T matches the requested type. The bound references fix the offerViewModel
            // and coordinator instances this factory holds.
            NotesViewModel::class.java -> NotesViewModel(
                application,
                getBookingNotesUseCase,
                saveBookingNotesUseCase,
                bookingNotesValidator,
                trackAnalyticsEventUseCase,
                offerViewModel::onBookingNotesUpdated,
                coordinator::dismissDialog
            )
            else -> throw IllegalArgumentException("Unknown ViewModel class $modelClass")
        } as T
    }
}
