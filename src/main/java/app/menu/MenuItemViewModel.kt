/*
 * Holds one menu row's icon, label, click action and visibility, which defaults to shown.
 */
package app.menu

import android.graphics.drawable.Drawable

data class MenuItemViewModel(
    @JvmField val icon: Drawable?,
    @JvmField val text: String?,
    @JvmField val onClick: () -> Unit,
    @JvmField val isVisible: Boolean = true
)
