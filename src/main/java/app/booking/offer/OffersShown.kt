package app.booking.offer

/**
 * The offer cards are on screen.
 */
object OffersShown
