/*
 * Consumes every marker click by returning true, so the map's default marker handling does not
 * run.
 */
package com.belronex.booking.presentation

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

// Disables onclick action
object MarkerClickListener : GoogleMap.OnMarkerClickListener {
    override fun onMarkerClick(m: Marker) = true
}
