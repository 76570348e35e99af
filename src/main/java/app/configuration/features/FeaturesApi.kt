/*
 * Retrofit endpoint that loads the feature configuration, and its leading slash resolves the path
 * against the host root rather than the base URL's path.
 */
package app.configuration.features

import com.belronex.core.data.model.configuration.Features
import retrofit2.Response
import retrofit2.http.GET

internal interface FeaturesApi {

    @GET("/v1/features")
    suspend fun fetchFeatures(): Response<Features>
}
