package app.booking.map

/**
 * Asks the booking screen for its map, which starts the booking's load once ready.
 */
object BookingHome

/** The booking screen's map observer calls it a map load event. */
typealias MapLoadEvent = BookingHome
