/*
 * Singleton contact_support_failed event; its long_waiting_time location alone sets it apart.
 */
package c.a.c.analytics.ride

import app.analytics.TrackingEvent

object ContactSupportFailedLongWaitingEvent : TrackingEvent(
    name = "contact_support_failed",
    location = "long_waiting_time"
)
