/* Stand-in state of Google Pay (see Wallet): unset, Google Pay is not ready and the sheet is cancelled. Tests set it. */
package com.google.android.gms.wallet;

public final class GooglePayStandIn {
    public static boolean ready = false;
    /** The payment data the sheet returns, as JSON; null cancels the sheet. */
    public static String paymentData = null;
    /** The environment the last client was made for. */
    public static int environment = -1;

    private GooglePayStandIn() {}
}
