/*
 * Texts, icons and checked flag for the two-sided account switch.
 */
package app.pickup

import android.graphics.drawable.Drawable

data class PickupSwitchAccountViewModel(
    val textStart: String,
    val iconStart: Drawable?,
    val textEnd: String,
    val iconEnd: Drawable?,
    val isChecked: Boolean,
)
