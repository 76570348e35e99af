/*
 * Shows the native pay dialog only when eligibility succeeds with true, then loads the current
 * booking state.
 */
package app.booking.offer

import app.domain.result.Resource
import app.resources.Event

internal suspend fun OfferViewModelImpl.nativePayDialogCoroutine() {
    val result: Resource<Boolean> = requestNativePayPromptUseCase.isEligible()
    // An error or a false result does nothing.
    if (result is Resource.Success && result.data) {
        navigationEvent.value = Event(ShowNativePayDialog)
        requestNativePayPromptUseCase.loadCurrentBookingState()
    }
}
