package app.map.viewmodel

import app.domain.coordinates.Coordinates2

/**
 * Data model for map markers (pickup, destination, driver)
 */
data class MapMarkerViewModel(
    val id: String? = null,
    var position: Coordinates2? = null,
    var text: String? = null,
    var bearing: Float? = null
)
