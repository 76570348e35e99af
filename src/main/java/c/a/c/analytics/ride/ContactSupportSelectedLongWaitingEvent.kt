/*
 * Singleton contact_support_selected event; its long_waiting_time location alone sets it apart.
 */
package c.a.c.analytics.ride

import app.analytics.TrackingEvent

object ContactSupportSelectedLongWaitingEvent : TrackingEvent(
    name = "contact_support_selected",
    location = "long_waiting_time"
)
