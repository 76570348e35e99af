package com.belronex.booking.presentation.map

/**
 * Configuration settings for the Map component
 */
data class MapSettings(
    var myLocationEnabled: Boolean = false,
    var zoomToDefault: Boolean = false,
    var allGesturesEnabled: Boolean = false,
    var useCustomMarkerClick: Boolean = false,
    var indoorEnabled: Boolean = false,
    var locationButtonVisible: Boolean = false
)
