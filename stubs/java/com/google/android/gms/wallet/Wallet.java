/*
 * Stand-in for Google Pay's client (Play services' wallet API, not served; needs Play services on a device). Google
 * Pay is never ready to pay and loads no payment data, unless a test's own call to setReady(true) makes it ready.
 */
package com.google.android.gms.wallet;

import android.app.Activity;

public final class Wallet {
    static volatile boolean ready;

    private Wallet() {
    }

    /** Only a test's own call: whether Google Pay is ready to pay from now on. */
    public static void setReady(boolean ready) {
        Wallet.ready = ready;
    }

    public static PaymentsClient getPaymentsClient(Activity activity, WalletOptions options) {
        // Environment changes nothing here; in the SDK it picks test or live.
        return new PaymentsClient(options.environment);
    }

    public static final class WalletOptions {
        final int environment;

        private WalletOptions(int environment) {
            this.environment = environment;
        }

        public static final class Builder {
            private int environment = WalletConstants.ENVIRONMENT_PRODUCTION;

            public Builder setEnvironment(int environment) {
                this.environment = environment;
                return this;
            }

            public WalletOptions build() {
                return new WalletOptions(environment);
            }
        }
    }
}
