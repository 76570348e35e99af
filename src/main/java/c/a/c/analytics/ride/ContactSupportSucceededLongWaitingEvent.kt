/*
 * Singleton contact_support_succeeded event; its long_waiting_time location alone sets it apart.
 */
package c.a.c.analytics.ride

import app.analytics.TrackingEvent

object ContactSupportSucceededLongWaitingEvent : TrackingEvent(
    name = "contact_support_succeeded",
    location = "long_waiting_time"
)
