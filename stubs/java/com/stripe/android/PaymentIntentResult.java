/*
 * Stand-in for the Stripe SDK (see Stripe): the outcome of confirming a payment intent, 1 when it succeeded.
 */
package com.stripe.android;

public final class PaymentIntentResult {
    private final int outcome;

    public PaymentIntentResult(int outcome) {
        this.outcome = outcome;
    }

    public int getOutcome() {
        return outcome;
    }
}
