package app.eta.network

import app.domain.result.Resource
import app.error.AppError
import app.error.toAppError
import app.resources.Provider
import app.resources.Result
import com.belronex.core.data.model.eta.EtaResponse

/**
 * The [EtaNetworkDataSource] makes a request to the backend api to obtain the est
 * wait time, it handles both successful responses and error responses.
 */
class EtaNetworkDataSource(private val api: Provider<EtaApi>) : EtaRepository {

    /**
     * A 2xx with a null body becomes an Error rather than Success; HTTP errors carry the parsed
     * error body, anything else gets a generic message.
     */
    override suspend fun getEta(latitude: Double, longitude: Double): Resource<EtaResponse> =
        when (val response = api.safeCall { api.get().getEta(latitude, longitude) }) {
            is Result.Success -> response.body?.let { Resource.Success(it) }
                ?: Resource.Error(AppError("network response error - invalid null response body"))
            is Result.HttpError -> Resource.Error(response.errorBody.toAppError())
            else -> Resource.Error(AppError("network error - unable to get eta"))
        }
}
