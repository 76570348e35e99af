/*
 * Bridges a Stripe setup-intent confirmation into a suspended coroutine by resuming the supplied
 * continuation with a domain Result: errors become an AppError holding the exception message, and
 * successes go through the helper's mapping.
 */
package app.payment.network

import android.content.Intent
import app.domain.result.Result
import app.error.AppError
import com.stripe.android.ApiResultCallback
import com.stripe.android.SetupIntentResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Callback to handle the result of a confirm setup intent operation with Stripe.
 */
class SetupIntentCallback(
    private val continuation: Continuation<Result>,
    private val mapper: StripePaymentHelper,
    requestCode: Int,
    private val intent: Intent?
) : ApiResultCallback<SetupIntentResult> {

    override fun onError(e: Exception) {
        continuation.resume(Result.Error(AppError(e.message)))
    }

    override fun onSuccess(result: SetupIntentResult) {
        val setupIntentResult = result.outcome
        // Only the outcome code of the Stripe result is passed on to decide which Result resumes
        // the coroutine.
        continuation.resume(mapper.toPaymentResult(setupIntentResult))
    }
}
