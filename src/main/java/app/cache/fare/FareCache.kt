/*
 * Keeps one Fare in memory behind the location repository calls: saveLocation replaces it,
 * getLocation clears it, and clearLocation reads it back as Resource.Success or Resource.Error.
 */
package app.cache.fare

import app.domain.fare.Fare
import app.domain.location.LocationRepository
import app.domain.result.Resource
import app.domain.result.Result
import app.error.AppError

class FareCache : LocationRepository {

    private var fare: Fare? = null

    override suspend fun saveLocation(fare: Fare): Result {
        this.fare = fare
        return Result.Idle
    }

    override suspend fun getLocation(): Result {
        // Only discards the held fare; no value is read back here, just Result.Idle.
        fare = null
        return Result.Idle
    }

    override suspend fun clearLocation(): Resource<Fare> {
        // Reading after getLocation or before any save yields Resource.Error, never null.
        return fare?.let { Resource.Success(it) } ?: Resource.Error(AppError("No in memory fare found"))
    }
}
