/*
 * A compact map marker card with an icon and a text label. After inflating its layout, the
 * constructor reads three styled attributes. Index 1 is the icon, index 2 is the icon's tint and
 * index 0 is a full background drawable for the icon frame. Any attribute left unset keeps the
 * layout's own look.
 */
package com.belronex.booking.presentation.map

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.navigation.booking.StyleableAttrs
import com.google.android.material.card.MaterialCardView
import com.belronex.starminicabsApp.booking.R

class MapMarkerMiniView(
    context: Context, attrs: AttributeSet?
) : MaterialCardView(context, attrs) {

    init {
        inflate(context, R.layout.view_map_marker_mini, this)
        elevation = resources.getDimension(R.dimen.map_marker_view_elevation)

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.MapMarkerMiniView)
            try {
                val addressIcon = typedArray.getResourceId(1, -1)
                var addressIconDrawable: Drawable? = null
                if (addressIcon != -1) {
                    // The tint at index 2 is read only inside this branch, so a tint without an
                    // icon has no effect.
                    addressIconDrawable = ContextCompat.getDrawable(context, addressIcon)
                    val addressIconTintId = typedArray.getResourceId(2, -1)
                    addressIconTintId.takeIf { it != -1 }?.let {
                        addressIconDrawable?.setTint(ContextCompat.getColor(context, it))
                    }
                    findViewById<ImageView>(R.id.view_map_marker_mini_icon).setImageDrawable(
                        addressIconDrawable
                    )
                }

                // Unlike the other marker views, this one takes a whole drawable rather than a
                // colour resource. A missing attribute gives null, which leaves the frame
                // background as the layout defines it.
                val iconFrameBackground = typedArray.getDrawable(0)
                iconFrameBackground?.let {
                    findViewById<FrameLayout>(R.id.view_map_marker_mini_icon_frame)
                        .background = it
                }
            } finally {
                typedArray.recycle()
            }
        }
    }

    /**
     * The label is looked up on every call. A null argument leaves the current label unchanged.
     */
    fun setMarkerText(text: String?) {
        text?.let {
            findViewById<TextView>(R.id.view_map_marker_mini_text).text = it
        }
    }
}
