package app.payment.network

import android.app.Activity
import app.domain.result.Result
import com.stripe.android.model.ConfirmPaymentIntentParams

/**
 * Takes an id and a client secret. It always returns Result.Idle because Stripe delivers the real
 * outcome later through the activity.
 */
typealias IntentConfirmer = (String, String) -> Result.Idle

class PaymentIntentConfirmer(private val activity: Activity,
                             private val helper: StripePaymentHelper) : IntentConfirmer {

    /**
     * Here id is the payment method id, used to confirm the payment intent that the secret
     * identifies.
     */
    override fun invoke(id: String, secret: String): Result.Idle {
        val params = ConfirmPaymentIntentParams.createWithPaymentMethodId(id, secret)
        helper.stripe.confirmPayment(activity, params)
        return Result.Idle
    }
}
