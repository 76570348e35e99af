package com.belronex.core.data.model.coordinates

/**
 * A position as the geo endpoints send it; either value may be absent.
 */
data class Coordinates(
        val latitude: Double? = null,
        val longitude: Double? = null
)
