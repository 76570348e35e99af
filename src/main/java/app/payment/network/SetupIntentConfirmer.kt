/*
 * Starts Stripe's setup-intent confirmation for an id and client secret through the helper's
 * Stripe instance and the activity.
 */
package app.payment.network

import android.app.Activity
import app.domain.result.Result
import com.stripe.android.model.ConfirmSetupIntentParams

class SetupIntentConfirmer(private val activity: Activity,
                           private val helper: StripePaymentHelper) : IntentConfirmer {

    override fun invoke(id: String, secret: String): Result.Idle {
        helper.stripe.confirmSetupIntent(activity, ConfirmSetupIntentParams.create(id, secret))
        // Returns Idle right away without waiting for Stripe's outcome.
        return Result.Idle
    }
}
