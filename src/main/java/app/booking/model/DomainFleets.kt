/*
 * Wraps a nullable fleet list, so a null list and an empty list compare unequal.
 */
package app.booking.model

data class DomainFleets(
    val fleets: List<DomainFleet>?
)
