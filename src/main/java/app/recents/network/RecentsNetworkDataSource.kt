/*
 * Fetches recent addresses through RecentsApi and turns them into DomainRecents wrapped in a
 * Resource. Each kept entry becomes a DomainRecent whose address falls back to an empty string and
 * whose coordinates come from toCoordinates with LatLngFactory. An HTTP error carries its parsed
 * error body, and any other failed outcome becomes a generic network error.
 */
package app.recents.network

import app.domain.ratingsummary.RatingSummaryRepository
import app.domain.recent.DomainRecent
import app.domain.recent.DomainRecents
import app.domain.result.Resource
import app.error.AppError
import app.error.toAppError
import app.resources.Provider
import app.resources.Result
import app.booking.factory2.LatLngFactory
import app.booking.factory2.toCoordinates
import com.belronex.core.data.model.recents.RecentAddress
import com.belronex.core.domain.model.address.DomainAddress

class RecentsNetworkDataSource(private val source: Provider<RecentsApi>) : RatingSummaryRepository {

    /**
     * max is forwarded unchanged. An empty list, or one where every entry has a null or blank id,
     * still yields Success with an empty DomainRecents, while a null body yields Error.
     */
    override suspend fun fetchRecents(max: Int?): Resource<DomainRecents> {
        return when (val result = source.safeCall { source.get().getRecents(max) }) {
            is Result.Success ->
                result.body?.let {
                    // Entries without an id are skipped
                    it.filter { booking -> !booking.id.isNullOrBlank() }
                        .map { booking: RecentAddress ->
                            DomainRecent(
                                booking.id ?: "",
                                DomainAddress(
                                    booking.address ?: "",
                                    toCoordinates(booking.latitude, booking.longitude, LatLngFactory)
                                )
                            )
                        }
                        .let { list -> Resource.Success(DomainRecents(list)) }
                } ?: Resource.Error(AppError("network error - unexpected null response body"))
            is Result.HttpError -> Resource.Error(result.errorBody.toAppError())
            else -> Resource.Error(AppError("network error"))
        }
    }
}
