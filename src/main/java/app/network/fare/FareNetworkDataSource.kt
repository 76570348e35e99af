/*
 * Requests a fare through FareApi inside api.safeCall and converts the outcome into a Resource for
 * the fare repository. A successful body becomes a domain Fare with its price, rounded price and
 * mapped type; an HttpError carries the parsed error body, and any other outcome becomes a generic
 * network error.
 */
package app.network.fare

import app.domain.fare.Fare
import app.domain.fare2.FareRepository
import app.domain.result.Resource
import app.error.AppError
import app.error.toAppError
import app.resources.Provider
import app.resources.Result
import com.belronex.core.data.model.fare.FareType
import com.belronex.core.data.model.fare.FetchFareRequestBody
import app.domain.fare.FareType as FareType2

class FareNetworkDataSource(private val api: Provider<FareApi>) : FareRepository {

    override suspend fun fetchFare(body: FetchFareRequestBody): Resource<Fare> {
        return when (val result = api.safeCall {
            api.get().fetchFare(body)
        }) {
            is Result.Success -> {
                result.body?.let {
                    // A missing wire type stays null; FIXED_FARE maps to FIXED and ESTIMATE to
                    // ESTIMATE.
                    val type = when (it.type) {
                        null -> null
                        FareType.FIXED_FARE -> FareType2.FIXED
                        FareType.ESTIMATE -> FareType2.ESTIMATE
                    }
                    Resource.Success(Fare(price = it.price, roundedPrice = it.roundedPrice, type = type))
                } ?: Resource.Error(AppError("network response error - invalid null response body"))
            }

            is Result.HttpError -> Resource.Error(result.errorBody.toAppError())

            else -> Resource.Error(AppError("network error - unable to fetch fare"))
        }
    }
}
