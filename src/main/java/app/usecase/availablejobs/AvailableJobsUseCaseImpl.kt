/*
 * Answers nearby-job queries by asking the vehicle repository for entries near the given
 * coordinates whose driver status is AVAILABLE.
 */
package app.usecase.availablejobs

import app.booking.model.DomainDriver
import app.domain.driver.DriverStatus
import app.domain.result.Resource
import app.domain.vehicle.VehicleRepository

class AvailableJobsUseCaseImpl(
    private val jobRepository: VehicleRepository
) : AvailableJobsUseCase {

    /**
     * The repository's result, whether success or error, is returned without change.
     */
    override suspend fun fetchNearbyJobs(lat: Double, lng: Double): Resource<List<DomainDriver>> =
        jobRepository.fetchNearbyVehicles(lat, lng, 7, DriverStatus.AVAILABLE)
}
