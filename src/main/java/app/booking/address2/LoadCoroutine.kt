/*
 * Loads the current booking and, only when it is not yet placed, stores it in bookingState and
 * publishes it through bookingLiveData.
 */
package app.booking.address2

import app.booking.placement.BookingPlacement
import com.belronex.core.presentation.AddressFieldType

internal suspend fun AddressViewModel.loadCoroutine() {
    val bookingPlacement = fetchCurrentBookingUseCase.fetchBooking()
    if (bookingPlacement is BookingPlacement.NotPlacedBooking) {
        bookingState = bookingPlacement.domainBooking
        // false only when the drop-off description is an empty string
        val dropOffDescriptionNotEmpty =
            bookingState?.destination?.description?.isEmpty() != true

        // With a null description the check still passes, so the destination field opens unless a
        // field is already active.
        if (dropOffDescriptionNotEmpty && activeField == null) {
            activeField = AddressFieldType.DESTINATION
            activeFieldEvent.postValue(ShowDestinationEvent)
        }
        bookingLiveData.postValue(bookingState)
    }
}
