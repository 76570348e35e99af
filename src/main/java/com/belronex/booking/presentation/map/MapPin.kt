/*
 * Pickup pin state: where the pin stands and its text.
 */
package com.belronex.booking.presentation.map

import app.domain.coordinates.Coordinates2

data class MapPin(
    var coordinates: Coordinates2? = null,
    var text: String? = null,
)
