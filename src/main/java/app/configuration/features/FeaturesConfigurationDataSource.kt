/*
 * Answers feature-flag questions from remotely fetched features, fetching them once and reusing
 * the cached copy for later calls. Delivery and Google Pay read from the fetched features and fall
 * back to false when the fetch fails. Promo code always returns an error, and the remaining flags
 * are fixed at false without any fetch.
 */
package app.configuration.features

import app.error.AppError
import app.domain.result.Resource
import com.belronex.core.data.model.configuration.Features

internal class FeaturesConfigurationDataSource(
    private val remoteSource: FeaturesRemoteSource
) : FeatureConfiguration {

    /**
     * Stays null until the first successful fetch, and failures are not cached, so every later
     * call retries the remote source.
     */
    private var cachedFeatures: Features? = null

    // Returns the cached features if present, otherwise fetches and caches them
    suspend fun fetchFeatures(): Resource<Features> {
        cachedFeatures?.let {
            return Resource.Success(it)
        }

        // Any remote failure is replaced by one generic error, which discards the error detail
        // from the remote source.
        return when (val it = remoteSource.fetchFeatures()) {
            is Resource.Success -> {
                cachedFeatures = it.data
                Resource.Success(it.data)
            }
            is Resource.Error -> Resource.Error(AppError("Failed to fetch features"))
        }
    }

    /**
     * A failed fetch reads as disabled, so a network problem quietly turns delivery off instead of
     * surfacing an error.
     */
    override suspend fun isDeliveryEnabled(): Boolean {
        return when (val features = fetchFeatures()) {
            is Resource.Success -> {
                features.data.isDeliveryEnabled
            }
            is Resource.Error -> false
        }
    }

    override suspend fun isPromoCodeEnabled(): Resource<Boolean> {
        return Resource.Error(AppError("Promocode is not remotely configurable feature"))
    }

    override suspend fun isPreBookingEnabled(): Boolean {
        return false
    }

    override suspend fun isCashEnabled(): Boolean {
        return false
    }

    override suspend fun isBusinessLoginEnabled(): Boolean {
        return false
    }

    override suspend fun isPersonalLoginEnabled(): Boolean {
        return false
    }

    override suspend fun isGooglePayEnabled(): Boolean {
        return when (val features = fetchFeatures()) {
            is Resource.Success -> {
                features.data.isGooglePayEnabled
            }
            is Resource.Error -> false
        }
    }

    override suspend fun isFirstInstallPromptEnabled(): Boolean {
        return false
    }
}
