package com.belronex.booking.presentation.map

import app.domain.coordinates.Coordinates2

/**
 * Data model for map markers (pickup, destination, driver)
 */
data class MapMarker(
    val id: String? = null,
    var coordinates: Coordinates2? = null,
    var description: String? = null,
    var distance: Float? = null
)
