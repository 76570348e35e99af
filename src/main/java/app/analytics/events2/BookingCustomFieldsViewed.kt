package app.analytics.events2

import app.analytics.TrackingEvent

/**
 * Tracks each display of the booking_custom_fields screen.
 */
object BookingCustomFieldsViewed : TrackingEvent(
    name = "booking_custom_fields_viewed",
    location = "booking_custom_fields"
)
