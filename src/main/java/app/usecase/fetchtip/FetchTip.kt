/*
 * Common contract for tip lookups; isRefresh defaults to false when callers omit it.
 */
package app.usecase.fetchtip

import app.domain.result.Resource
import app.domain.tip.DomainTip

interface FetchTip {
    suspend fun fetchTip(isRefresh: Boolean = false): Resource<DomainTip>
}
