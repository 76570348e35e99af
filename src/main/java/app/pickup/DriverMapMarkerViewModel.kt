/*
 * Wraps the driver markers to show; empty by default, as clearDrivers posts.
 */
package app.pickup

import app.booking.map.route.RouteMarkerData

data class DriverMapMarkerViewModel(
    val driversToUpdate: List<RouteMarkerData> = emptyList()
)
