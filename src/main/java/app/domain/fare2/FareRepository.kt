/*
 * Declares one suspending call that turns a FetchFareRequestBody into a Resource wrapping a Fare.
 */
package app.domain.fare2

import app.domain.fare.Fare
import app.domain.result.Resource
import com.belronex.core.data.model.fare.FetchFareRequestBody

interface FareRepository {
    suspend fun fetchFare(fetchFareRequestBody: FetchFareRequestBody): Resource<Fare>
}
