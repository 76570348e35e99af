package com.belronex.booking.presentation.map

/**
 * Map UI state: settings, pickup pin and markers.
 */
data class MapState(
    var settings: MapSettings = MapSettings(),
    var pickupLocation: MapPin? = null,
    var pickupMarker: MapMarker? = null,
    var destinationMarker: MapMarker? = null,
    var driverMarker: MapMarker? = null,
)
