package app.booking.map.route

import app.domain.coordinates.Coordinates2

/** A car on the map: which driver, where, and how far to turn its marker. */
data class RouteMarkerData(
    val id: String?,
    val coordinates: Coordinates2?,
    val rotationInDeg: Float?
)
