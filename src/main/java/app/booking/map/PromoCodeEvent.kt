/*
 * Tertiary chip content with an end icon, a click callback and a visibility flag. An instance
 * built with all defaults has isVisible false, so posting it hides the chip.
 */
package app.booking.map

import android.graphics.drawable.Drawable

data class PromoCodeEvent(
    override var text: String = "",
    override var startIcon: Drawable? = null,
    var endIcon: Drawable? = null,
    val callback: (() -> Unit)? = null,
    val isVisible: Boolean = false
) : ChipItem(text, startIcon)
