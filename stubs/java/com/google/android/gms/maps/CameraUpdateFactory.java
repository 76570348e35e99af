/*
 * Stand-in for the Google Maps SDK's camera moves (see GoogleMap): to a position, or to the centre of
 * bounds at the current zoom.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return current -> position;
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        // Zoom is kept and padding ignored; the SDK zooms to fit.
        return current -> new CameraPosition(bounds.getCenter(), current.zoom);
    }
}
