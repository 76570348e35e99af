/*
 * One entry to switch accounts to: its id, optional icon, title and subtitle.
 */
package app.menu

import android.graphics.drawable.Drawable

data class SwitchAccountItem(
		val id: String,
		val icon: Drawable?,
		val displayTitle: String?,
		val displaySubtitle: String?
)
