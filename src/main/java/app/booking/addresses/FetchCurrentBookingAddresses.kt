/*
 * Contract that returns the current booking's pickup and destination.
 */
package app.booking.addresses

import app.booking.model.DomainBookingAddresses
import app.domain.result.Resource

interface FetchCurrentBookingAddresses {
    suspend fun fetchAddresses(): Resource<DomainBookingAddresses>
}
