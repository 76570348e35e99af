package app.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.domain.service.ServiceRepository
import app.location.result.LocationResult

/**
 * Holds the device's last known position. The app starts it once it is up; without the location
 * permission it stays Idle, since asking for the permission is left to the booking screen.
 */
class LocationStore(
    private val context: Context,
    private val locationSource: ServiceRepository
) {
    /**
     * Only start changes it, so it stays Idle until a start with the permission granted has
     * finished.
     */
    var lastLocation: LocationResult = LocationResult.Idle
        private set

    suspend fun start() {
        // Only fine location is checked, so with only coarse location granted it stays Idle. The
        // check runs on every start, so a later grant takes effect on the next call.
        val permission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
        if (permission == PackageManager.PERMISSION_GRANTED) {
            lastLocation = locationSource.getServices()
        }
    }
}
