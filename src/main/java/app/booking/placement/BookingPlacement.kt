/*
 * Models a booking's placement state: nothing yet, or a booking that was or wasn't placed.
 */
package app.booking.placement

import app.booking.model.DomainBooking

sealed class BookingPlacement {
    object Idle : BookingPlacement()
    data class PlacedBooking(val domainBooking: DomainBooking) : BookingPlacement()
    data class NotPlacedBooking(val domainBooking: DomainBooking) : BookingPlacement()
}
