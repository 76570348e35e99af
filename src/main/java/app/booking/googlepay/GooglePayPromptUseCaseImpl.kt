/*
 * Decides whether to prompt the user to pay with Google Pay, backed by one persisted boolean flag.
 * The prompt is eligible only when isSignedIn reports true, the current payment method is not
 * Google Pay and the flag is unset; loadCurrentBookingState sets the flag once the prompt is
 * shown.
 */
package app.booking.googlepay

import app.domain.preferences.PreferencesStore
import app.domain.result.Resource
import app.domain.result.Result
import app.domain.session2.SessionChecker
import app.payment.fetch.PaymentMethodFetcher
import app.usecase.state.CurrentBookingStateUseCase
import com.belronex.core.data.model.payment.DomainPaymentMethodType

class GooglePayPromptUseCaseImpl(
    private val preferencesRepository: PreferencesStore,
    private val isNativePayAvailableUseCase: SessionChecker,
    private val fetchCurrentPaymentMethodUseCase: PaymentMethodFetcher,
) : CurrentBookingStateUseCase {

    override suspend fun isEligible(): Resource<Boolean> = when {
        shouldDisplayPrompt() -> Resource.Success(!hasSeenPrompt())
        else -> Resource.Success(false)
    }

    override suspend fun loadCurrentBookingState(): Result {
        preferencesRepository.saveBoolean(HAS_SEEN_REQUEST_GOOGLE_PAY_PROMPT, true)

        return Result.Idle
    }

    /**
     * A failed preference read counts as not seen, so the prompt may show again.
     */
    private fun hasSeenPrompt(): Boolean = when (val result = preferencesRepository.getBoolean(HAS_SEEN_REQUEST_GOOGLE_PAY_PROMPT)) {
        is Resource.Error -> false
        is Resource.Success -> result.data
    }

    private suspend fun shouldDisplayPrompt(): Boolean {
        val currentPaymentMethod = fetchCurrentPaymentMethodUseCase.fetchPaymentMethod()
        // A failed payment-method fetch counts as not Google Pay.
        val isGooglePayResource = currentPaymentMethod is Resource.Success &&
            currentPaymentMethod.data.paymentMethodType == DomainPaymentMethodType.GOOGLE_PAY
        val isNativePayAvailable = isNativePayAvailableUseCase.isSignedIn()

        // Users already paying with Google Pay get the flag set here, so they are not prompted
        // later even after switching away from it.
        if (isNativePayAvailable && isGooglePayResource && !hasSeenPrompt()) {
            preferencesRepository.saveBoolean(
                HAS_SEEN_REQUEST_GOOGLE_PAY_PROMPT,
                true,
            )
        }
        return isNativePayAvailable && !isGooglePayResource
    }

    private companion object {
        const val HAS_SEEN_REQUEST_GOOGLE_PAY_PROMPT = "HAS_SEEN_REQUEST_GOOGLE_PAY_PROMPT"
    }
}
