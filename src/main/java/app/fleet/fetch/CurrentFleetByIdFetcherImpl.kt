/*
 * Looks up one fleet by id inside the current session. The fleets list is searched for the first
 * entry whose id matches, and that entry is returned as Success. A null list is treated as empty.
 * A loaded session without that id returns a not-found error. A session result other than Success
 * returns a separate fetch error.
 */
package app.fleet.fetch

import app.booking.model.DomainFleet
import app.domain.result.Resource
import app.domain.session.SessionRepository
import app.error.AppError

class CurrentFleetByIdFetcherImpl(private val fleetRepository: SessionRepository) :
    FleetByIdFetcher {

    override suspend fun fetchFleetById(fleetId: String): Resource<DomainFleet> {
        fleetRepository.getSession().also { fleetsResource ->
            when (fleetsResource) {
                is Resource.Success -> {
                    val domainFleets = fleetsResource.data.fleets.orEmpty()
                    // If several fleets share the id, the one earliest in list order is returned.
                    domainFleets.firstOrNull { it.id == fleetId }?.also { fleetToReturn ->
                        return Resource.Success(data = fleetToReturn)
                    }
                    val errorMessage = "Could not find fleet with id: " +
                            "$fleetId in current fleet repository"
                    val appError = AppError(errorMessage)
                    return Resource.Error(error = appError)
                }
                else -> {}
            }
        }
        val appError = AppError(message = "Could not fetch domain fleets from current fleet repository")
        return Resource.Error(error = appError)
    }
}
