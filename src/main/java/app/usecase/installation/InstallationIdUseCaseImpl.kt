package app.usecase.installation

import app.domain.paymentmethod.PaymentMethodSource
import app.domain.preferences.PreferencesStore
import app.domain.result.Resource
import app.domain.result.Result
import java.util.UUID

/**
 * Use case implementation for ensuring that an installation ID exists.
 *
 * This class handles checking and generating an installation ID if one doesn't exist.
 * Additionally, it clears all payment methods after ensuring the installation ID.
 *
 * @param pushRepository The repository responsible for handling push notification-related operations, including
 * clearing payment methods.
 * @param preferences The store responsible for managing local app preferences.
 */
class InstallationIdUseCaseImpl(
    private val pushRepository: PaymentMethodSource,
    private val preferences: PreferencesStore,
) : InstallationIdUseCase {
    /**
     * Ensures an installation ID exists.
     *
     * If the installation ID is not found, it generates a new one and stores it in preferences.
     * After that, it clears the payment methods using [pushRepository].
     *
     * @return [Result] that indicates whether the payment methods were successfully cleared.
     */
    override fun ensureInstallationId(): app.domain.result.Result {
        // An installation ID is generated only when the stored value cannot be read as a success;
        // any existing ID is kept, so repeated calls don't replace it.
        if (preferences.getString(PUSH_INSTALLATION_ID) is Resource.Error) {
            val installationId = UUID.randomUUID().toString()
            preferences.saveValue(PUSH_INSTALLATION_ID, installationId)
        }
        // Payment methods are cleared on every call, whether or not a new ID was just created, and
        // this call's result is what the method returns.
        return pushRepository.clearPaymentMethods()
    }

    /**
     * Constant key used to store and retrieve the installation ID in preferences.
     */
    companion object {
        /**
         * The key must stay the same across releases, or existing installations would lose their
         * stored ID and get a new one.
         */
        private const val PUSH_INSTALLATION_ID = "PUSH_INSTALLATION_ID"
    }
}
