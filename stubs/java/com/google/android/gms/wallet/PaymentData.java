/* Stand-in for what the Google Pay sheet returns (see Wallet): its JSON, carried in the result intent. */
package com.google.android.gms.wallet;

import android.content.Intent;

public class PaymentData {
    static final String EXTRA = "com.google.android.gms.wallet.PaymentData";
    private final String json;

    private PaymentData(String json) { this.json = json; }

    public static PaymentData fromJson(String json) { return json == null ? null : new PaymentData(json); }

    public static PaymentData getFromIntent(Intent intent) { return fromJson(intent.getStringExtra(EXTRA)); }

    public String toJson() { return json; }
}
