/*
 * Answers feature-flag questions from boolean values in the app's Android resources, so no network
 * call is involved. Delivery and Google Pay are always false here. Promo code wraps its resource
 * value in a success Resource, so unlike the remote variant it always yields an answer.
 */
package app.configuration.features

import android.content.Context
import com.app.core.R
import app.domain.result.Resource

internal class ResourceFeatureConfigurationDataSource(
    private val context: Context
) : FeatureConfiguration {

    override suspend fun isDeliveryEnabled(): Boolean {
        return false
    }

    override suspend fun isPromoCodeEnabled(): Resource<Boolean> {
        // Resources.getBoolean throws Resources.NotFoundException if the id has no boolean value.
        return Resource.Success(context.resources.getBoolean(R.bool.promo_code_enabled))
    }

    override suspend fun isPreBookingEnabled(): Boolean {
        return context.resources.getBoolean(R.bool.pre_booking_enabled)
    }

    override suspend fun isCashEnabled(): Boolean {
        return context.resources.getBoolean(R.bool.cash_enabled)
    }

    override suspend fun isBusinessLoginEnabled(): Boolean {
        return context.resources.getBoolean(R.bool.business_login_enabled)
    }

    override suspend fun isPersonalLoginEnabled(): Boolean {
        return context.resources.getBoolean(R.bool.personal_login_enabled)
    }

    override suspend fun isGooglePayEnabled(): Boolean {
        return false
    }

    override suspend fun isFirstInstallPromptEnabled(): Boolean {
        return context.resources.getBoolean(R.bool.first_install_prompt_enabled)
    }
}
