/* Stand-in for Google Pay's payment sheet request (see Wallet): holds its JSON. */
package com.google.android.gms.wallet;

public class PaymentDataRequest {
    public final String json;

    private PaymentDataRequest(String json) { this.json = json; }

    public static PaymentDataRequest fromJson(String json) { return new PaymentDataRequest(json); }
}
