/*
 * Stand-in for Google Play services' location API, which needs Play services on a device. The position
 * it reports comes from the setting FusedLocationProviderClient reads.
 */
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
