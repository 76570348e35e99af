/*
 * Stand-in for Google Pay's client (see Wallet): the payment data the sheet returns; this stand-in never returns any.
 */
package com.google.android.gms.wallet;

public final class PaymentData {
    private PaymentData() {
    }
}
