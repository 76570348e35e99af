/*
 * Resolves the current location in two steps. It first checks the fine-location permission through
 * AuthRepository, and only if that is granted does it query ServiceRepository and map the
 * LocationResult to a LocationState. A denied permission never reaches the location source and
 * returns Empty, after optionally sending a permission request.
 */
package app.booking.coordinates

import app.domain.auth2.AuthRepository
import app.domain.service.ServiceRepository
import app.error.AppError
import app.location.model.LocationState
import app.location.result.LocationResult
import app.permission.state.PermissionState

class FetchCurrentCoordinatesUseCaseImpl(
    private val locationRepository: ServiceRepository,
    private val permissionRepository: AuthRepository
) :
    FetchCurrentCoordinates {

    override suspend fun fetchCurrentLocationCoordinates(tryRequestPermission: Boolean): LocationState {
        val result = permissionRepository.checkAccount("android.permission.ACCESS_FINE_LOCATION")

        return when (result) {
            is PermissionState.Granted -> {
                fetchLocationFromDataSource()
            }

            is PermissionState.Denied -> {
                // Whatever requestOtp does, this call still returns Empty. Coordinates come only
                // from a later call that finds the permission Granted.
                if (tryRequestPermission) {
                    permissionRepository.requestOtp(666, "android.permission.ACCESS_FINE_LOCATION")
                }
                LocationState.Empty
            }
        }

    }

    /**
     * This method is public and skips the permission check, so calling it directly bypasses the
     * Denied branch.
     */
    suspend fun fetchLocationFromDataSource(): LocationState {
        val locationResult = locationRepository.getServices()
        return when (locationResult) {
            is LocationResult.Location -> {
                // A Location result with null coordinates is reported as an error rather than as
                // Empty.
                locationResult.coordinates?.let {
                    LocationState.Coordinates2(it)
                } ?: LocationState.LocationError(AppError("Invalid data -> Empty Coordinates"))
            }

            else -> {
                LocationState.LocationError(AppError("Something went wrong getting location"))
            }
        }
    }
}
