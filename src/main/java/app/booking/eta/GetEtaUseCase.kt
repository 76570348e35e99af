/*
 * Contract for fetching an arrival estimate, in minutes, for a coordinate.
 */
package app.booking.eta

import app.domain.result.Resource

interface GetEtaUseCase {
    suspend fun getEtaMinutes(lat: Double, lng: Double): Resource<Int>
}
