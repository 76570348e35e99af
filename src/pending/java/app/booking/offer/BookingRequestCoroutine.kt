/*
 * Saves the selected offer and acts on the outcome: Idle records the offer id and refreshes offer
 * states on the main dispatcher, while Error shows a generic error dialog.
 */
package app.booking.offer

import androidx.lifecycle.viewModelScope
import app.ui.base.GenericDialogErrorEvent
import app.domain.result.Result
import app.resources.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun OfferViewModelImpl.bookingRequestCoroutine() {
    val result = saveBookingOfferUseCase.saveOffer(selectedOffer)
    // Any result other than Idle or Error is ignored.
    if (result is Result.Idle) {
        viewModelScope.launch(Dispatchers.Main) {
            currentOfferId = selectedOffer?.id
            refreshOfferStates()
        }
    } else if (result is Result.Error) {
        dialog.value = Event(GenericDialogErrorEvent())
    }
}
