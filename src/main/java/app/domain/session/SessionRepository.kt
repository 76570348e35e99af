/*
 * Declares suspending clear, read and save of a session holding DomainFleets; only the read
 * returns data, wrapped in a Resource.
 */
package app.domain.session

import app.booking.model.DomainFleets
import app.domain.result.Resource
import app.domain.result.Result

interface SessionRepository {

    suspend fun clearSession(): Result

    suspend fun getSession(): Resource<DomainFleets>

    suspend fun saveSession(fleets: DomainFleets): Result
}
