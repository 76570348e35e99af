package app.booking.map

/**
 * Holds no state or members.
 */
object UnitInstanceHolder
