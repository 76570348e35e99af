package app.configuration.features

import app.domain.result.Resource

/**
 * Contract for feature-flag lookups, where each flag resolves to a plain Boolean except promo
 * code, whose Resource result lets an implementation report that it cannot answer.
 */
interface FeatureConfiguration {

    suspend fun isDeliveryEnabled(): Boolean

    suspend fun isPromoCodeEnabled(): Resource<Boolean>

    suspend fun isPreBookingEnabled(): Boolean

    suspend fun isCashEnabled(): Boolean

    suspend fun isBusinessLoginEnabled(): Boolean

    suspend fun isPersonalLoginEnabled(): Boolean

    suspend fun isGooglePayEnabled(): Boolean

    suspend fun isFirstInstallPromptEnabled(): Boolean
}
