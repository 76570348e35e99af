/*
 * Registers this device with the user service, but only for an authenticated user. It reads the
 * client token and the stored push installation id, and sends both in one registration request. A
 * failure to read either value ends in a generic error rather than a request.
 */
package app.usecase.device

import app.domain.paymentmethod.PaymentTokenSource
import app.domain.preferences.PreferencesStore
import app.domain.result.Resource
import app.domain.result.Result
import app.domain.tokens.TokenRefreshFactory
import app.error.AppError
import app.util.safeLet
import auth.model.AuthOutcome
import com.belronex.core.data.model.user.RegisterDeviceRequestBody
import user.datasource.UserDataSource

class UpdateDeviceUseCaseImpl(
    private val installationRepository: PaymentTokenSource,
    private val sessionStore: PreferencesStore,
    private val deviceApi: UserDataSource,
    private val authStateProvider: TokenRefreshFactory
) : UpdateDeviceUseCase {

    override suspend fun updateDevice(): Result {
        // create() is called on every update. Any outcome other than authenticated stops here, so
        // no token or preference is read.
        return if (authStateProvider.create() is AuthOutcome.AuthStateAuthenticated) {
            updateDeviceInfo()
        } else {
            Result.Error(AppError("Must be logged in to update device"))
        }
    }

    private suspend fun updateDeviceInfo(): Result {
        // A failed token fetch becomes null and its error detail is dropped. The missing-info
        // error below stands in for it.
        val tokenResult = when (val result = installationRepository.fetchClientToken()) {
            is Resource.Success -> result.data
            is Resource.Error -> null
        }
        // The installation id goes first in the request body and the token second, the reverse of
        // the order in which they are fetched.
        val pushInstallationIdResult =
            when (val result = sessionStore.getString("PUSH_INSTALLATION_ID")) {
                is Resource.Success -> result.data
                is Resource.Error -> null
            }

        // Registers the device only when both the token and the installation id are present
        return safeLet(tokenResult, pushInstallationIdResult) { bearerToken, installationId ->
            deviceApi.registerDevice(RegisterDeviceRequestBody(installationId, bearerToken))
        } ?: Result.Error(AppError("Missing device info to add device"))
    }
}
