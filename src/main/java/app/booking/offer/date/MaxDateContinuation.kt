/*
 * Returns the maximum booking date from the use case, or null when it reports an error.
 */
package app.booking.offer.date

import app.domain.result.Resource

internal suspend fun OfferDateViewModel.getMaxDate() =
        when (val resource = getMaxBookingDateUseCase.getMaxDate()) {
            is Resource.Success -> resource.data
            is Resource.Error -> null
        }
