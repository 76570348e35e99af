/*
 * Analytics sink: track events, flush queued ones, and set the current user, which may be null.
 */
package app.analytics

import app.domain.user.DomainUser

interface Tracker {
    suspend fun track(event: TrackingEvent)
    suspend fun flush()
    suspend fun setUserId(user: DomainUser?)
}
