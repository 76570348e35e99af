/*
 * Implements BookingHistoryRepository on top of HistoryApi by turning its responses into
 * DomainBooking values. Each method runs its request through apiProvider.safeCall and branches on
 * the Result. A Success body is mapped field by field, an HttpError body becomes an AppError
 * through toAppError, and any other outcome becomes a generic network error. A Success with no
 * body is also reported as an error. For the history list, isLastPage reads the link response
 * header, using unquote for its quoted parameter values, to tell the caller whether more pages
 * exist.
 */
package app.history.network

import app.booking.model.DomainBooking
import app.booking.repository.toAssignmentStatus
import app.booking.repository.toDomainAddress
import app.booking.repository.toDomainStatus as toBookingStatus
import app.booking.repository.toDomainVehicle
import app.domain.result.Resource
import app.domain.tip.DomainTip
import app.domain.tip.TipType
import app.error.AppError
import app.error.toAppError
import app.history.model.HistoryResult
import app.history.repository.BookingHistoryRepository
import app.model.paging.Page
import app.resources.Provider
import app.resources.Result
import okhttp3.Headers

internal class HistoryNetworkDataSource(
    private val apiProvider: Provider<HistoryApi>
) : BookingHistoryRepository {

    /**
     * The booking counts as assigned only when the details include a vehicle. A tip is attached
     * only when pricing carries one, and it is always typed as a currency amount.
     */
    override suspend fun fetchBookingHistoryDetails(bookingId: String): Resource<DomainBooking> =
        when (val result = apiProvider.safeCall { apiProvider.get().fetchDetails(bookingId) }) {
            is Result.Success -> {
                // A successful call with no body is treated as an error rather than as an empty
                // booking.
                result.body?.let { details ->
                    Resource.Success(
                        DomainBooking(
                            bookingId = details.bookingId,
                            status = details.status.toBookingStatus(hasBeenAssigned = details.vehicle != null),
                            createdDate = details.createdAt.parseDate(timezone = details.timezone)?.toZonedDate(details.timezone),
                            pickupDate = details.pickupTime.parseDate(timezone = details.timezone)?.toZonedDate(details.timezone),
                            pickup = details.origin.toDomainAddress(),
                            destination = details.destination.toDomainAddress(),
                            price = details.pricing?.discountedTotalPrice,
                            vehicle = details.vehicle.toDomainVehicle(),
                            tip = details.pricing?.tip?.let { tipValue ->
                                DomainTip(
                                    value = tipValue.toDouble(),
                                    type = TipType.CURRENCY
                                )
                            }
                        )
                    )
                } ?: Resource.Error(
                    AppError("network response error - invalid null response body")
                )
            }
            is Result.HttpError -> Resource.Error(result.errorBody.toAppError())
            else -> Resource.Error(AppError("network error"))
        }

    /**
     * The page size is fixed at 10 here, so callers only choose the page number and the filters.
     */
    override suspend fun fetchHistoryBookings(page: Int, filter: List<String>): HistoryResult =
        when (val result =
            apiProvider.safeCall { apiProvider.get().fetchHistory(page, filter, 10) }) {
            is Result.Success -> result.body?.let { historyList ->
                HistoryResult.Bookings(
                    historyList.filter { !it.id.isNullOrBlank() }.map { historyItem ->
                        DomainBooking(
                            bookingId = historyItem.bookingId,
                            createdDate = historyItem.createdAt.parseDate(timezone = historyItem.timezone)?.toZonedDate(historyItem.timezone),
                            pickupDate = historyItem.pickupTime.parseDate(timezone = historyItem.timezone)?.toZonedDate(historyItem.timezone),
                            status = historyItem.status.toBookingStatus(hasBeenAssigned = historyItem.vehicle != null),
                            pickup = historyItem.origin.toDomainAddress(),
                            destination = historyItem.destination.toDomainAddress(),
                            price = historyItem.pricing?.discountedTotalPrice,
                            vehicle = historyItem.vehicle.toDomainVehicle(),
                            waitingType = historyItem.waitingTime?.type.toAssignmentStatus(),
                            waitingTime = historyItem.waitingTime?.value
                        )
                    },
                    isLastPage = isLastPage(result.headers)
                )
            } ?: HistoryResult.Error(AppError("network error - unexpected null response body"))
            is Result.HttpError -> HistoryResult.Error(result.errorBody.toAppError())
            else -> HistoryResult.Error(AppError("network error"))
        }

    // Reads the "link" response header; the page is the last one unless a "next" link is present.
    private fun isLastPage(headers: Headers?): Boolean {
        // With no headers there is no way to find a next page, so paging stops.
        if (headers == null) return true
        // A missing link header gives an empty list, which also reports the last page. Each
        // comma-separated entry describes one link.
        val links = headers["link"]?.split(", ") ?: emptyList()
        val pages = ArrayList<Page>()
        for (link in links) {
            var url: String? = null
            var perPage: String? = null
            var rel: String? = null
            // The parameters of one link are separated by a semicolon and a space.
            for (part in link.split("; ")) {
                when {
                    // The url keeps its angle brackets, because it is only checked for presence.
                    part.startsWith('<') && part.endsWith('>') -> url = part
                    // getOrNull(1) takes the text after the first '='. An unquoted value turns
                    // into null through unquote, which makes the entry invalid.
                    part.startsWith("per_page") -> perPage = unquote(part.split('=').getOrNull(1))
                    part.startsWith("rel") -> rel = unquote(part.split('=').getOrNull(1))?.let { value ->
                        when {
                            value.equals("next", ignoreCase = true) -> "next"
                            value.equals("last", ignoreCase = true) || value.equals("last", ignoreCase = true) -> "last"
                            else -> value
                        }
                    }
                }
            }
            // Entries without a url, a per_page or a rel are skipped, so a next link that lacks
            // per_page does not count. For example, <…>; per_page="10"; rel="next" adds Page(url,
            // "10", "next") and the method returns false.
            if (!url.isNullOrEmpty() && !perPage.isNullOrEmpty() && !rel.isNullOrEmpty()) {
                pages.add(Page(url, perPage, rel))
            }
        }
        return pages.none { it.rel == "next" }
    }

    // Strips the surrounding double quotes; null when the value is not quoted.
    private fun unquote(value: String?): String? =
        if (value != null && value.startsWith('"') && value.endsWith('"')) {
            // For example, "\"10\"" becomes 10.
            value.substring(1, value.length - 1)
        } else {
            null
        }
}
