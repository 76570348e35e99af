/*
 * Adapts Stripe calls for coroutine callers. createPaymentMethod suspends until Stripe's callback
 * resumes it with a Resource. toPaymentResult turns an integer outcome code into a Result.
 */
package app.payment.network

import app.activity.ActivityProvider
import app.domain.result.Resource
import app.domain.result.Result
import app.error.AppError
import com.stripe.android.ApiResultCallback
import com.stripe.android.Stripe
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The Stripe instance is internal so the confirmers in this package can start confirmations with
 * it.
 */
class StripePaymentHelper(internal val config: ActivityProvider,
                          internal val stripe: Stripe) {

    internal suspend fun createPaymentMethod(params: PaymentMethodCreateParams): Resource<PaymentMethod> {
        // A suspendCoroutine continuation must be resumed once, and each callback branch below
        // resumes it once.
        return suspendCoroutine { cont ->
            stripe.createPaymentMethod(params, CreatePaymentMethodCallback(cont))
        }
    }

    private class CreatePaymentMethodCallback(private val continuation: Continuation<Resource<PaymentMethod>>) : ApiResultCallback<PaymentMethod> {

        override fun onError(e: Exception) {
            continuation.resume(Resource.Error(AppError(e.message)))
        }

        override fun onSuccess(result: PaymentMethod) {
            // Stripe can report success with a null id, and that case is treated as an error.
            result.id?.let { continuation.resume(Resource.Success(result)) }
                    ?: continuation.resume(Resource.Error(AppError("Created payment method is invalid")))
        }
    }

    /**
     * Only code 1 maps to Idle, so 0 or 2 gives an Error with a generic message.
     */
    fun toPaymentResult(resultCode: Int) : Result = if(resultCode == 1) Result.Idle else Result.Error(AppError("Something went wrong"))
}
