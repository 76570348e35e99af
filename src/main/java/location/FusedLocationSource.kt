/*
 * Reads the device's last known position from the fused location provider and reports it as a
 * LocationResult through the ServiceRepository interface.
 */
package location

import android.annotation.SuppressLint
import android.content.Context
import app.domain.service.ServiceRepository
import app.domain.coordinates.Coordinates2
import app.error.AppError
import app.location.result.LocationResult
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class FusedLocationSource(
    context: Context
) : ServiceRepository {

    private val locationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    /**
     * The permission lint check is suppressed, so location permission has to be granted before
     * this runs. A successful task with no cached fix yields Idle rather than Error, and a failed
     * task becomes an Error carrying the exception message, which may be null.
     */
    @SuppressLint("MissingPermission")
    override suspend fun getServices(): LocationResult = suspendCoroutine { cont ->
        locationClient.lastLocation.addOnCompleteListener {
            if (it.isSuccessful) {
                cont.resume(
                    when (val location = it.result) {
                        null -> LocationResult.Idle
                        else -> LocationResult.Location(Coordinates2(location.latitude, location.longitude))
                    }
                )
            } else {
                cont.resume(LocationResult.Error(AppError(it.exception?.message)))
            }
        }
    }

}
