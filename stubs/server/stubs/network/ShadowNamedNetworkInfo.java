/*
 * Stand-in for a device's active network, whose info names its type ("WIFI", "MOBILE") as a device's does; the
 * network info of Robolectric leaves the name unset, and the Snowplow tracker reads it for every event's mobile
 * context. A Robolectric shadow (robolectric.properties) that keeps Robolectric's network info and names its type.
 */
package stubs.network;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNetworkInfo;

@Implements(NetworkInfo.class)
public class ShadowNamedNetworkInfo extends ShadowNetworkInfo {

    @Implementation
    protected String getTypeName() {
        // Every non-Wi-Fi type reads MOBILE, even Ethernet.
        return getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE";
    }
}
