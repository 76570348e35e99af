package app.booking.map

/**
 * Object with no members.
 */
object DefaultInstanceHolder2
