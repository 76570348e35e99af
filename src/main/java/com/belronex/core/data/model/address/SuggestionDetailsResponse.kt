/*
 * Holds one suggestion's source, id, coordinates, address and description. Each is nullable with
 * no default, so all five are required arguments.
 */
package com.belronex.core.data.model.address

import com.belronex.core.data.model.coordinates.Coordinates

data class SuggestionDetailsResponse(
    val source: String?,
    val id: String?,
    val coordinates: Coordinates?,
    val address: Address?,
    val description: String?
)
