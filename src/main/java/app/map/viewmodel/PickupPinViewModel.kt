package app.map.viewmodel

import app.domain.coordinates.Coordinates2

/**
 * Pickup pin state; both fields stay null until set.
 */
internal data class PickupPinViewModel(
    var position: Coordinates2? = null,
    var text: String? = null,
)
