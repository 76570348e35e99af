/*
 * Bridges a Stripe payment-intent callback into a suspended coroutine, so each callback resumes
 * the held continuation with a Result. An error wraps the exception message in an AppError. A
 * success maps the outcome code through the helper.
 */
package app.payment.network

import android.content.Intent
import app.domain.result.Result
import app.error.AppError
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ConfirmIntentResultCallback(
        private val continuation: Continuation<Result>,
        private val helper: StripePaymentHelper,
        activityId: Int,
        private val data: Intent?) : ApiResultCallback<PaymentIntentResult> {

    /**
     * The exception message may be null, and it is passed to AppError as it is.
     */
    override fun onError(e: Exception) {
        continuation.resume(Result.Error(AppError(e.message)))
    }

    override fun onSuccess(result: PaymentIntentResult) {
        // The outcome code goes through toPaymentResult, so only an outcome of 1 resumes with Idle.
        continuation.resume(helper.toPaymentResult(result.outcome))
    }
}
