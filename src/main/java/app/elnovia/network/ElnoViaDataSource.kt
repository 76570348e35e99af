/*
 * Contract for fetching one booking by id as a Resource.
 */
package app.elnovia.network

import app.domain.result.Resource
import com.belronex.core.data.model.booking.network.Booking

interface ElnoViaDataSource {
    suspend fun fetchRideDetails(id: String): Resource<Booking>
}
