/*
 * After a 500 ms pause, fetches the ETA minutes for the given point and stores it as the view
 * model's average wait time; an error result stores null instead.
 */
package app.booking.map

import app.domain.result.Resource
import kotlinx.coroutines.delay

class FetchEtaCoroutine(
    private val viewModel: BookingViewModel,
    private val latitude: Double,
    private val longitude: Double
) {
    suspend fun run() {
        delay(500)
        viewModel.averageWaitTime = when (val response = viewModel.getEtaUseCase.getEtaMinutes(latitude, longitude)) {
            is Resource.Success -> response.data
            is Resource.Error -> null
        }
    }
}
