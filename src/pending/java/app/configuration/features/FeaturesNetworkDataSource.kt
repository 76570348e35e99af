package app.configuration.features

import com.app.core.Provider
import app.resources.Result
import app.error.AppError
import app.domain.result.Resource
import com.belronex.core.data.model.configuration.Features
import shared.util.CoroutineUtils

internal class FeaturesNetworkDataSource(
    private val apiProvider: Provider<FeaturesApi>
) : FeaturesRemoteSource {

    override suspend fun fetchFeatures(): Resource<Features> {
        // Any result that is neither Success nor Error becomes a generic error.
        return when (val result = apiProvider.call { apiProvider.get().fetchFeatures() }) {
            is Result.Success -> {
                val body = result.body
                if (body != null) {
                    Resource.Success(body)
                } else {
                    // A successful status with an empty body is reported as an error, never as
                    // default features.
                    Resource.Error(AppError("network error - unexpected null response body"))
                }
            }
            is Result.Error -> Resource.Error(CoroutineUtils.toAppError(result.error))
            else -> Resource.Error(AppError("network error"))
        }
    }
}
