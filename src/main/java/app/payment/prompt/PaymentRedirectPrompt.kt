/*
 * Declares recording, and later checking, whether the payment redirect prompt was seen.
 */
package app.payment.prompt

import app.domain.result.Resource
import app.domain.result.Result

interface PaymentRedirectPrompt {
    suspend fun markSeen(): Result

    suspend fun hasBeenSeen(): Resource<Boolean>
}
