package app.booking.map

import com.belronex.core.presentation.AddressFieldType

/** The booking screen's navigation after a pickup could not be found. */
object EventNavigation

/** The address field the user asked to change from the map, as a marker tap tells it. */
data class BookingScreenState(val addressFieldType: AddressFieldType)
