/*
 * Stand-in for the Stripe SDK (see Stripe): the outcome of confirming a setup intent, 1 when it succeeded.
 */
package com.stripe.android;

public final class SetupIntentResult {
    private final int outcome;

    public SetupIntentResult(int outcome) {
        this.outcome = outcome;
    }

    public int getOutcome() {
        return outcome;
    }
}
