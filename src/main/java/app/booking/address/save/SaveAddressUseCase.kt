/*
 * Contract for storing one address on the current booking.
 */
package app.booking.address.save

import com.belronex.core.domain.model.address.DomainAddress
import app.domain.result.Result

interface SaveAddressUseCase {

    suspend fun saveAddress(address: DomainAddress): Result
}
