/*
 * Declares how nearby available jobs are fetched for a latitude and longitude.
 */
package app.usecase.availablejobs

import app.booking.model.DomainDriver
import app.domain.result.Resource

interface AvailableJobsUseCase {

    suspend fun fetchNearbyJobs(lat: Double, lng: Double): Resource<List<DomainDriver>>

}
