/*
 * Stand-in for the Stripe SDK (see Stripe): Google Pay's tokenization settings for Stripe as the payment gateway,
 * with the key given to PaymentConfiguration.init.
 */
package com.stripe.android;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public final class GooglePayConfig {
    public GooglePayConfig(Context context) {
    }

    public JSONObject getTokenizationSpecification() throws JSONException {
        return new JSONObject().put("type", "PAYMENT_GATEWAY").put("parameters", new JSONObject()
                .put("gateway", "stripe").put("stripe:publishableKey", PaymentConfiguration.publishableKey));
    }
}
