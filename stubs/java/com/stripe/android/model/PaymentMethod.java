/* Stand-in for the Stripe SDK's payment method (see com.stripe.android.Stripe): its id. */
package com.stripe.android.model;

public class PaymentMethod {
    public final String id;

    public PaymentMethod(String id) { this.id = id; }
}
