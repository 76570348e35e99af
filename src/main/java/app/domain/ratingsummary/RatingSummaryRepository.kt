package app.domain.ratingsummary

import app.domain.recent.DomainRecents
import app.domain.result.Resource

/**
 * The user's recent addresses; a null max leaves the count to the server.
 */
interface RatingSummaryRepository {
    suspend fun fetchRecents(max: Int?): Resource<DomainRecents>
}
