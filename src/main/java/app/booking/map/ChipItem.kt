/*
 * Open holder pairing a chip's label text with an optional start icon.
 */
package app.booking.map

import android.graphics.drawable.Drawable

open class ChipItem(
    open val text: String,
    open val startIcon: Drawable?
)
