package app.domain.ratingsummary

import app.domain.recent.DomainRecents
import app.domain.result.Resource

/**
 * bookingId is nullable here, unlike the String id used when creating a rating.
 */
interface RatingSummaryRepository {
    suspend fun getRatingSummary(bookingId: Int?): Resource<DomainRecents>
}
