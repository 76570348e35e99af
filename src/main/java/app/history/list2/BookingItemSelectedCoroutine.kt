/*
 * Passes a selected booking to the view model's suspending selection action.
 */
package app.history.list2

import app.booking.model.DomainBooking

suspend fun HistoryListPageViewModel.onBookingItemSelected(selectedItem: DomainBooking) {
        onItemSelectedAction.invoke(selectedItem)
}
