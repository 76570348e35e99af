/*
 * Event carrying the AddressFieldType of a marker selection; as a data class, events with equal
 * field types are equal.
 */
package app.booking.map

import com.belronex.core.presentation.AddressFieldType

data class OnMarkerSelectedEvent(
    val addressFieldType: AddressFieldType
)
