/*
 * Loads the stored booking date and shows the control only when that load succeeds. On error, the
 * date defaults to fifteen minutes from now, so a failure at 10:00 selects 10:15.
 */
package app.booking.offer.date

import app.domain.result.Resource
import org.threeten.bp.ZonedDateTime

internal suspend fun OfferDateViewModel.fetchDate() {
    val resource = getBookingDateUseCase.getBookingDate()
    visible.value = resource is Resource.Success
    selectedDate = when (resource) {
        is Resource.Success -> resource.data
        is Resource.Error -> ZonedDateTime.now().plusMinutes(15L)
    }
}
