package app.booking.map

/** The booking screen's navigation after a pickup could not be found. */
object EventNavigation

/** The booking screen's state as a whole. */
object BookingScreenState
