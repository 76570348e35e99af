/*
 * Models a location result as one of three cases: empty, coordinates, or an error.
 */
package app.location.model

import app.error.AppError

sealed class LocationState {
    object Empty : LocationState()
    data class Coordinates2(val coordinates: app.domain.coordinates.Coordinates2) : LocationState()
    data class LocationError(val error: AppError) : LocationState()
}
