/*
 * Declares suspending save, get and clear of a stored Fare; save and get report a Result, while
 * clear returns the Fare in a Resource.
 */
package app.domain.location

import app.domain.fare.Fare
import app.domain.result.Resource
import app.domain.result.Result

interface LocationRepository {

    suspend fun saveLocation(fare: Fare): Result

    suspend fun getLocation(): Result

    suspend fun clearLocation(): Resource<Fare>
}
