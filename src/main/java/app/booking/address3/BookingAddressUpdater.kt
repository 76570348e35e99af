/*
 * Declares the contract for setting a booking's pickup or destination address and returning the
 * outcome as a Result.
 */
package app.booking.address3

import app.domain.result.Result
import com.belronex.core.domain.model.address.DomainAddress
import com.belronex.core.presentation.AddressFieldType

interface BookingAddressUpdater {
    suspend fun updateAddress(type: AddressFieldType, domainAddress: DomainAddress?): Result
}
