package app.menu

import android.graphics.drawable.Drawable

/**
 * Visible by default; setting isVisible to false hides the row.
 */
data class MenuItemViewModel(
    val icon: Drawable?,
    val text: String?,
    val onClick: () -> Unit,
    val isVisible: Boolean = true
)
