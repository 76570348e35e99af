/*
 * Stand-in for Play services' fused location client (see LocationServices). The last known location is
 * the system property "passenger.location" ("latitude,longitude"); without it there is no known location.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FusedLocationProviderClient {
    public static final String LOCATION_SETTING = "passenger.location";

    FusedLocationProviderClient(Context context) {
    }

    public Task<Location> getLastLocation() {
        String setting = System.getProperty(LOCATION_SETTING, "");
        String[] parts = setting.split(",");
        if (parts.length != 2) {
            return Tasks.forResult(null);
        }
        Location location = new Location("fused");
        // A malformed number throws here, unlike the SDK's task.
        location.setLatitude(Double.parseDouble(parts[0].trim()));
        location.setLongitude(Double.parseDouble(parts[1].trim()));
        return Tasks.forResult(location);
    }
}
