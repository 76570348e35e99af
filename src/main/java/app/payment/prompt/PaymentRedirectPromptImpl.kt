/*
 * Records as a boolean in the preferences store whether the payment redirect prompt was seen, and
 * reads that state back as a Resource.
 */
package app.payment.prompt

import app.domain.preferences.PreferencesStore
import app.domain.result.Resource
import app.domain.result.Result

class PaymentRedirectPromptImpl(private val preferences: PreferencesStore) :
    PaymentRedirectPrompt {

    override suspend fun markSeen(): Result {
        preferences.saveBoolean(HAS_SEEN_PAYMENT_REDIRECT_PROMPT, true)
        return Result.Idle
    }

    override suspend fun hasBeenSeen(): Resource<Boolean> {
        return preferences.hasFlag(HAS_SEEN_PAYMENT_REDIRECT_PROMPT)
    }

    companion object {
        /**
         * Both methods use this key, so renaming it leaves values stored under the old key
         * unreachable for hasBeenSeen.
         */
        private const val HAS_SEEN_PAYMENT_REDIRECT_PROMPT = "HAS_SEEN_PAYMENT_REDIRECT_PROMPT"
    }
}
