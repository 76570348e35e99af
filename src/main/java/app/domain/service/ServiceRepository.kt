/*
 * Declares one suspending fetch of services, reported as a LocationResult rather than a Resource.
 */
package app.domain.service

import app.location.result.LocationResult

interface ServiceRepository {
    suspend fun getServices(): LocationResult
}
