/*
 * Holds a location lookup state: idle, a location whose coordinates may be null, or an error.
 */
package app.location.result

import app.domain.coordinates.Coordinates2
import app.error.AppError

sealed class LocationResult {
    object Idle : LocationResult()
    data class Location(
        val coordinates: Coordinates2?,
    ) : LocationResult()

    data class Error(
        val error: AppError? = null,
    ) : LocationResult()
}
