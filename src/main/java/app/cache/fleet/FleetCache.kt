/*
 * Keeps one DomainFleets value in memory behind the session repository calls: saveSession replaces
 * it, clearSession drops it, and getSession returns it as Resource.Success or as Resource.Error
 * when none is held.
 */
package app.cache.fleet

import app.booking.model.DomainFleets
import app.domain.result.Resource
import app.domain.result.Result
import app.domain.session.SessionRepository
import app.error.AppError

class FleetCache : SessionRepository {

    private var fleet: DomainFleets? = null

    override suspend fun clearSession(): Result {
        fleet = null
        return Result.Idle
    }


    override suspend fun getSession(): Resource<DomainFleets> {
        return fleet?.let { Resource.Success(it) } ?: Resource.Error(AppError("No in memory fleets found"))
    }

    override suspend fun saveSession(fleets: DomainFleets): Result {
        this.fleet = fleets
        return Result.Idle
    }
}
