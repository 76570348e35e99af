/*
 * Pairs an optional address and coordinates with an optional description, and all three must be
 * passed.
 */
package com.belronex.core.data.model.address

import com.belronex.core.data.model.coordinates.Coordinates

data class Place(
    val address: Address?,
    val coordinates: Coordinates?,
    val description: String?
)
