/*
 * Stand-in for the Stripe SDK (see Stripe): holds the publishable key that Google Pay's gateway settings name.
 */
package com.stripe.android;

import android.content.Context;

public final class PaymentConfiguration {
    static volatile String publishableKey;

    private PaymentConfiguration() {
    }

    public static void init(Context context, String publishableKey) {
        PaymentConfiguration.publishableKey = publishableKey;
    }
}
