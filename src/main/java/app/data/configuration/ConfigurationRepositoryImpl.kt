/*
 * Answers each feature question by delegating to one of two FeatureConfiguration instances, a
 * local one and a remote one. Every check except the promo code check reads a single source and
 * returns its Boolean directly. The promo code check reads the remote source first, falls back to
 * the local source on error, and returns false if both fail.
 */
package app.data.configuration

import app.configuration.features.FeatureConfiguration
import app.domain.result.Resource

class ConfigurationRepositoryImpl(
    private val localConfig: FeatureConfiguration,
    private val remoteConfig: FeatureConfiguration
) : ConfigurationRepository {
    override suspend fun isPaymentEnabled(): Boolean = localConfig.isCashEnabled()

    override suspend fun isBookingEnabled(): Boolean = localConfig.isFirstInstallPromptEnabled()

    override suspend fun isCashEnabled(): Boolean = localConfig.isBusinessLoginEnabled()

    override suspend fun isCardEnabled(): Boolean = localConfig.isPersonalLoginEnabled()

    override suspend fun isWalletEnabled(): Boolean = remoteConfig.isGooglePayEnabled()

    override suspend fun isTipEnabled(): Boolean = remoteConfig.isDeliveryEnabled()

    /**
     * A remote Success wins even when its data is false. The local source is consulted only after
     * a remote Error, so when both error the result is false.
     */
    override suspend fun isPromoCodeEnabled(): Boolean {
        return when (val response = remoteConfig.isPromoCodeEnabled()) {
            is Resource.Success -> {
                response.data
            }
            is Resource.Error -> {
                when (val response = localConfig.isPromoCodeEnabled()) {
                    is Resource.Success -> {
                        response.data
                    }
                    is Resource.Error -> {
                        false
                    }
                }
            }
        }
    }

    override suspend fun isRatingEnabled(): Boolean {
        return localConfig.isPreBookingEnabled()
    }
}
