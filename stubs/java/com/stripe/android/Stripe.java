/*
 * Stand-in for the Stripe SDK (a billing service, not rebuilt). It declines: every payment method creation fails
 * unless a test's own call sets approvedPaymentMethodId.
 */
package com.stripe.android;

import android.content.Context;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;

public class Stripe {
    /** Set by a test to let the next creations succeed with this id; null declines. */
    public static String approvedPaymentMethodId = null;

    public Stripe(Context context, String publishableKey) {}

    public void createPaymentMethod(PaymentMethodCreateParams params, ApiResultCallback<PaymentMethod> callback) {
        if (approvedPaymentMethodId == null) callback.onError(new Exception("Your card was declined."));
        else callback.onSuccess(new PaymentMethod(approvedPaymentMethodId));
    }
}
