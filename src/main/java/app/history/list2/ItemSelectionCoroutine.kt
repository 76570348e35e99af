/*
 * Routes a tapped booking by checking its state in order, so an upcoming booking never reaches the
 * later branches.
 */
package app.history.list2

import app.booking.model.DomainBooking
import app.booking.model.isPast
import app.booking.model.isUpcoming
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun HistoryListPageViewModel.handleSelection(item: DomainBooking) {
    when {
        item.isUpcoming() -> {
            viewModelScope.launch(Dispatchers.IO) {
                onItemSelectedAction(item)
            }
        }
        item.isPast() -> {
            onItemSelected(item)
        }
        // If no branch matches, for example when pickupDate is null, the booking is ignored.
        item.pickupDate != null && !item.isPast() -> {
            onBookingSelected(item)
        }
    }
}
