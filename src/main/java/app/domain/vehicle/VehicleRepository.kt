/*
 * Declares one suspending search for drivers near a latitude and longitude, with optional radius
 * and driver status filters, returning a list of DomainDriver in a Resource.
 */
package app.domain.vehicle

import app.booking.model.DomainDriver
import app.domain.driver.DriverStatus
import app.domain.result.Resource

interface VehicleRepository {
    suspend fun fetchNearbyVehicles(
        latitude: Double,
        longitude: Double,
        radius: Int?,
        driverStatus: DriverStatus?
    ): Resource<List<DomainDriver>>
}
