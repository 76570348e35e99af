package app.analytics.events2

import app.analytics.TrackingEvent

/**
 * Tracks display of the 3-D Secure information on the payment_authorization screen.
 */
object ThreeDsInformationViewed : TrackingEvent(
    name = "three_ds_information_viewed",
    location = "payment_authorization"
)
