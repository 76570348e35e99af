/*
 * Keeps one DomainFields value in memory behind the ride repository calls; saveRide replaces it
 * and cancelRide clears it, both reporting Result.Idle.
 */
package app.cache.customfield

import app.domain.field.DomainFields
import app.domain.result.Resource
import app.domain.result.Result
import app.domain.ride.RideRepository
import app.error.AppError

class CustomFieldCache : RideRepository {

    private var customField: DomainFields? = null

    override suspend fun saveRide(customField: DomainFields): Result {
        this.customField = customField
        return Result.Idle
    }

    override suspend fun cancelRide(): Result {
        customField = null
        return Result.Idle
    }

    override suspend fun getRide(): Resource<DomainFields> {
        // Before any save or after cancelRide this returns Resource.Error, never null.
        return customField?.let { Resource.Success(it) } ?: Resource.Error(AppError("No in memory custom fields found"))
    }
}
