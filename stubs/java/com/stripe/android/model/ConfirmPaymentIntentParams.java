/*
 * Stand-in for the Stripe SDK (see com.stripe.android.Stripe): confirms the payment intent that the client secret
 * names with a payment method.
 */
package com.stripe.android.model;

public final class ConfirmPaymentIntentParams {
    public final String paymentMethodId;
    public final String clientSecret;

    private ConfirmPaymentIntentParams(String paymentMethodId, String clientSecret) {
        this.paymentMethodId = paymentMethodId;
        this.clientSecret = clientSecret;
    }

    public static ConfirmPaymentIntentParams createWithPaymentMethodId(String paymentMethodId, String clientSecret) {
        return new ConfirmPaymentIntentParams(paymentMethodId, clientSecret);
    }
}
