/*
 * Empty singleton that serves as the payload type of navigation events.
 */
package app.booking.delivery2

object DeliveryOrderDefaults
