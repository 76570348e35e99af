/*
 * Loads features through the provider's safeCall and converts the outcome into a Resource. A body
 * becomes success, a null body or any unrecognised outcome becomes a generic error, and an HTTP
 * error is converted from its error body.
 */
package app.configuration.features

import app.resources.Provider
import app.resources.Result
import app.error.AppError
import app.domain.result.Resource
import com.belronex.core.data.model.configuration.Features
import app.error.toAppError

internal class FeaturesNetworkDataSource(
    private val apiProvider: Provider<FeaturesApi>
) : FeaturesRemoteSource {

    override suspend fun fetchFeatures(): Resource<Features> {
        return when (val result = apiProvider.safeCall { apiProvider.get().fetchFeatures() }) {
            is Result.Success -> {
                val body = result.body
                if (body != null) {
                    Resource.Success(body)
                } else {
                    Resource.Error(AppError("network error - unexpected null response body"))
                }
            }
            is Result.HttpError -> Resource.Error(result.errorBody.toAppError())
            else -> Resource.Error(AppError("network error"))
        }
    }
}
