package app.booking.offer

/**
 * Where the offer screen leads next.
 */
sealed interface NavigationEvent

/** The offer screen asks whether to pay with Google Pay. */
object ShowNativePayDialog : NavigationEvent
