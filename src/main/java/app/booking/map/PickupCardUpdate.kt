package app.booking.map

/**
 * Tells the pickup card that the pickup is being looked up again.
 */
object PickupCardUpdate
