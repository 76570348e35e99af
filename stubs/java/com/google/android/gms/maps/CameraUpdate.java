/*
 * Stand-in for the Google Maps SDK's camera move (see GoogleMap): the camera position it leads to.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public interface CameraUpdate {
    CameraPosition apply(CameraPosition current);
}
