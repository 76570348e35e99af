/*
 * Primary chip content whose text is shown bold from boldIndex to its end.
 */
package app.booking.map

import android.graphics.drawable.Drawable

data class EtaEvent(override val text: String, override val startIcon: Drawable?, val boldIndex: Int) : ChipItem(text, startIcon)
