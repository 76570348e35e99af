/*
 * Contract for a suspending lookup that yields fleets as a Resource.
 */
package app.booking.fleets

import app.booking.model.DomainFleets
import app.domain.result.Resource

interface FleetsSource {

    suspend fun fetchFleets(): Resource<DomainFleets>
}
