/*
 * Offer record in which seats is the only non-null field and the others may be absent.
 */
package app.booking.model

import app.core.history.SeatType

data class DomainOffer(
    val id: String?,
    val name: String?,
    val seats: Int,
    val vehicleType: SeatType?
)
