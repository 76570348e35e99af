/*
 * A ChipItem whose text and start icon also carry an optional end icon.
 */
package app.booking.map

import android.graphics.drawable.Drawable

data class DeliveryEventChip(
    override val text: String,
    override val startIcon: Drawable?,
    val endIcon: Drawable?
) : ChipItem(text, startIcon)
