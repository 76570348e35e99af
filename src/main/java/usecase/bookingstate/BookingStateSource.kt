/*
 * Declares a synchronous lookup of the booking state as a Resource.
 */
package usecase.bookingstate

import app.domain.model.ParcelableDomain
import app.domain.result.Resource

interface BookingStateSource {
    fun getBookingState(): Resource<ParcelableDomain>
}
