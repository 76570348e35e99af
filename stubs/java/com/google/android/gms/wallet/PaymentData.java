/*
 * Stand-in for Google Pay's client (see Wallet): the payment data the sheet returns, as its JSON, carried in the
 * sheet's result intent; this stand-in's sheet never returns any.
 */
package com.google.android.gms.wallet;

import android.content.Intent;

public final class PaymentData {
    static final String EXTRA = "com.google.android.gms.wallet.PaymentData";
    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    public static PaymentData fromJson(String json) {
        return json == null ? null : new PaymentData(json);
    }

    public static PaymentData getFromIntent(Intent intent) {
        return fromJson(intent.getStringExtra(EXTRA));
    }

    public String toJson() {
        return json;
    }
}
