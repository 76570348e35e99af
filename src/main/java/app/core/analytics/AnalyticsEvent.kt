package app.core.analytics

import app.analytics.TrackingEvent

/**
 * The event type under the name the booking offer screen uses for it.
 */
typealias AnalyticsEvent = TrackingEvent
