/*
 * Stand-in for the Stripe SDK (see com.stripe.android.Stripe): confirms the setup intent that the client secret names
 * with a payment method.
 */
package com.stripe.android.model;

public final class ConfirmSetupIntentParams {
    public final String paymentMethodId;
    public final String clientSecret;

    private ConfirmSetupIntentParams(String paymentMethodId, String clientSecret) {
        this.paymentMethodId = paymentMethodId;
        this.clientSecret = clientSecret;
    }

    public static ConfirmSetupIntentParams create(String paymentMethodId, String clientSecret) {
        return new ConfirmSetupIntentParams(paymentMethodId, clientSecret);
    }
}
