/*
 * Base for message events whose icon and message may each be given as a resource id or directly,
 * and each is optional.
 */
package app.ui.base

import android.graphics.drawable.Drawable

abstract class IconMessageEvent(
    val iconResId: Int? = null,
    val iconDrawable: Drawable? = null,
    val messageResId: Int? = null,
    val message: String? = null
)
