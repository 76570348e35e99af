/*
 * Contract for obtaining the current location as a LocationState.
 */
package app.booking.coordinates

import app.location.model.LocationState

interface FetchCurrentCoordinates {
    suspend fun fetchCurrentLocationCoordinates(tryRequestPermission: Boolean): LocationState
}
