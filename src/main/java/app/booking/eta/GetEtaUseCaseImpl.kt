/*
 * Turns the repository's ETA response for a coordinate into a positive whole number of minutes, or
 * an error.
 */
package app.booking.eta

import app.domain.result.Resource
import app.error.AppError
import app.eta.network.EtaRepository

internal class GetEtaUseCaseImpl(
    private val dataSource: EtaRepository,
) : GetEtaUseCase {

    override suspend fun getEtaMinutes(lat: Double, lng: Double): Resource<Int> =
        when (val etaResponse = dataSource.getEta(lat, lng)) {
            is Resource.Success -> with(etaResponse.data.duration?.toInt()) {
                when {
                    // A null duration and any value that converts to zero or less become errors,
                    // so only positive minutes succeed.
                    this == null -> Resource.Error(AppError("Invalid Eta value returned from data source"))
                    this <= 0 -> {
                        Resource.Error(AppError("Invalid Eta value returned from data source - value must be greater than 0"))
                    }
                    else -> Resource.Success(this)
                }
            }
            else -> Resource.Error(AppError("Error fetching eta from data source"))
        }
}
