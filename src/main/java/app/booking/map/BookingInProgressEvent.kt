/*
 * Chip item holding text and an optional start icon, both overriding ChipItem's properties.
 */
package app.booking.map

import android.graphics.drawable.Drawable

data class BookingInProgressEvent(
    override val text: String,
    override val startIcon: Drawable?
) : ChipItem(text, startIcon)
