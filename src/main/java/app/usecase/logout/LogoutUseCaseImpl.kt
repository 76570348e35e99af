/*
 * Logs the user out by clearing cached user data, resetting the email onboarding flag and payment
 * state, then clearing stored places. The steps run in that order, and the earlier ones stay
 * applied if clearing places does not succeed.
 */
package app.usecase.logout

import app.domain.model.ParcelableDomain
import app.domain.result.Result
import app.data.source.PlacesSource
import app.domain.paymentmethod.PaymentMethodSource
import app.usecase.clearusercache.ClearUserCache
import app.domain.onboarding.EmailOnboardingStore

class LogoutUseCaseImpl(
    private val sessionRepository: PlacesSource,
    private val userPreferences: PaymentMethodSource,
    private val cacheRepository: ClearUserCache,
    private val settingsStore: EmailOnboardingStore,
    private val onLoggedOut: ((ParcelableDomain?) -> Unit)?
) : LogoutUseCase {

    override suspend fun logout(selectedTab: ParcelableDomain?): Result {

        cacheRepository.clear()

        settingsStore.setHasSeenEmailOnboarding(false)

        userPreferences.resetPaymentState()

        val sessionResult = sessionRepository.clearPlaces()

        // The logged-out callback fires only on an Idle result, so any other outcome is returned
        // without invoking it.
        if (sessionResult is Result.Idle) {
            onLoggedOut?.invoke(selectedTab)
        }

        return sessionResult
    }
}
