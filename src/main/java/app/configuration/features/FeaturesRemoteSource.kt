/*
 * Abstraction over the remote features fetch, which the configuration data source caches.
 */
package app.configuration.features

import app.domain.result.Resource
import com.belronex.core.data.model.configuration.Features

internal interface FeaturesRemoteSource {

    suspend fun fetchFeatures(): Resource<Features>
}
