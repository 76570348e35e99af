/* Stand-in for Google Pay's readiness request (see Wallet): holds its JSON. */
package com.google.android.gms.wallet;

public class IsReadyToPayRequest {
    public final String json;

    private IsReadyToPayRequest(String json) { this.json = json; }

    public static IsReadyToPayRequest fromJson(String json) { return new IsReadyToPayRequest(json); }
}
