/*
 * Value holder for one fleet, in which every field, offers included, may be null.
 */
package app.booking.model

data class DomainFleet(
    val id: String?,
    val name: String?,
    val offers: List<DomainOffer>?,
    val eta: Int?
)
