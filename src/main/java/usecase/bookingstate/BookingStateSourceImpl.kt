/*
 * Returns the navigation store's parameters unchanged as the booking state, with no checks or
 * mapping.
 */
package usecase.bookingstate

import app.domain.model.ParcelableDomain
import app.domain.navigation.NavigationSource
import app.domain.result.Resource

class BookingStateSourceImpl(
    private val store: NavigationSource,
) : BookingStateSource {

    override fun getBookingState(): Resource<ParcelableDomain> = store.getNavigationParams()
}
