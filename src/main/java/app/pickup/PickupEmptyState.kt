package app.pickup

/**
 * [PickupEmptyState] is posted when an error is handled while loading the pickup account info.
 */

object PickupEmptyState
