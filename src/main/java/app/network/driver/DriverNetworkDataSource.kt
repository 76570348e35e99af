/*
 * Fetches nearby drivers from the driver-state endpoint and turns them into DomainDriver values
 * for the vehicle repository. The request runs inside api.safeCall, and its outcome is matched: a
 * Success body is mapped item by item into drivers with an id and a position, an HttpError has its
 * error body turned into an AppError, and every other outcome becomes a generic network error.
 */
package app.network.driver

import app.booking.factory2.LatLngPairFactory
import app.booking.model.DomainDriver
import app.domain.driver.DriverStatus
import app.domain.result.Resource
import app.domain.vehicle.VehicleRepository
import app.error.AppError
import app.error.toAppError
import app.booking.factory2.toCoordinates
import app.resources.Provider
import app.resources.Result
import com.belronex.core.data.model.drivers.DriverStatusType
import com.belronex.core.domain.model.address.DomainAddress

class DriverNetworkDataSource(private val api: Provider<DriverStateApi>) : VehicleRepository {

    override suspend fun fetchNearbyVehicles(
        latitude: Double,
        longitude: Double,
        limit: Int?,
        status: DriverStatus?,
    ): Resource<List<DomainDriver>> {
        return when (val result = api.safeCall {
            // A null status sends no status filter; each domain status maps to the matching wire
            // enum value.
            val statusType = when (status) {
                null -> null
                DriverStatus.AVAILABLE -> DriverStatusType.available
                DriverStatus.BUSY -> DriverStatusType.busy
            }
            api.get().fetchDriverStates(latitude, longitude, limit?.toString(), statusType)
        }) {

            is Result.Success -> {
                // A null body yields Resource.Error, while an empty list is still a Success with
                // no drivers.
                result.body?.map {
                    DomainDriver(
                        id = it.driverId,
                        currentPosition = DomainAddress(coordinates = toCoordinates(it.driverLocation?.latitude, it.driverLocation?.longitude, LatLngPairFactory))
                    )
                }?.let {
                    Resource.Success(it)
                } ?: Resource.Error(AppError("Missing body"))
            }

            is Result.HttpError -> Resource.Error(result.errorBody.toAppError())

            else -> Resource.Error(AppError("network error - unable to fetch drivers"))
        }
    }
}
