/*
 * Describes one address suggestion whose id, description and coordinates may all be null.
 */
package app.domain.address

import app.domain.coordinates.Coordinates2

data class DomainAddressSuggestion(
    val id: String?,
    val description: String?,
    val coordinates: Coordinates2?
)
