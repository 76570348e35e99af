/* Stand-in for the Stripe SDK's payment method parameters (see com.stripe.android.Stripe): the Google Pay token's JSON. */
package com.stripe.android.model;

import org.json.JSONObject;

public class PaymentMethodCreateParams {
    public final JSONObject googlePayJson;

    private PaymentMethodCreateParams(JSONObject googlePayJson) { this.googlePayJson = googlePayJson; }

    public static PaymentMethodCreateParams createFromGooglePay(JSONObject googlePayPaymentData) {
        return new PaymentMethodCreateParams(googlePayPaymentData);
    }
}
