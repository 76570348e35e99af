/*
 * Declares a suspending lookup of a single fleet by its id.
 */
package app.fleet.fetch

import app.booking.model.DomainFleet
import app.domain.result.Resource

interface FleetByIdFetcher {
    suspend fun fetchFleetById(fleetId: String): Resource<DomainFleet>
}
