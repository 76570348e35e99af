/*
 * A full map marker card with an icon, a text label and a trailing slot. The slot shows either a
 * caret or a progress bar. The constructor reads index 1 as the icon, index 2 as its tint and
 * index 0 as the colour of the icon frame. -1 marks an unset resource, which keeps the layout
 * default. Text and loading state are set afterwards through the two setters, each of which
 * ignores null.
 */
package com.belronex.booking.presentation.map

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.navigation.booking.StyleableAttrs
import com.google.android.material.card.MaterialCardView
import com.belronex.starminicabsApp.booking.R

class MapMarkerView(
    context: Context, attrs: AttributeSet?
) : MaterialCardView(context, attrs) {

    init {
        inflate(context, R.layout.view_map_marker, this)
        elevation = resources.getDimension(R.dimen.map_marker_view_elevation)

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.MapMarkerView)
            try {
                val addressIcon = typedArray.getResourceId(1, -1)
                var addressIconDrawable: Drawable? = null
                if (addressIcon != -1) {
                    addressIconDrawable = ContextCompat.getDrawable(context, addressIcon)
                    val addressIconTintId = typedArray.getResourceId(2, -1)
                    addressIconTintId.takeIf { it != -1 }?.let {
                        addressIconDrawable?.setTint(ContextCompat.getColor(context, it))
                    }
                    findViewById<ImageView>(R.id.view_map_marker_icon).setImageDrawable(
                        addressIconDrawable
                    )
                }

                // Index 0 is resolved as a colour resource and painted as a flat background
                // colour, which replaces any drawable the frame had.
                val iconBackgroundTintId = typedArray.getResourceId(0, -1)
                iconBackgroundTintId.takeIf { it != -1 }?.let {
                    findViewById<FrameLayout>(R.id.view_map_marker_icon_frame).setBackgroundColor(
                        ContextCompat.getColor(context, it)
                    )
                }
            } finally {
                typedArray.recycle()
            }
        }
    }

    fun setMarkerText(text: String?) {
        text?.let {
            findViewById<TextView>(R.id.view_map_marker_text).text = it
        }
    }

    /**
     * The caret and the progress bar are always set to opposite visibilities. With true the caret
     * is hidden and the progress bar shown, and false does the reverse. With null neither view
     * changes, so whichever was showing before stays showing.
     */
    fun setMarkerLoading(isLoading: Boolean?) {
        isLoading?.let {
            findViewById<ImageView>(R.id.view_map_marker_end_icon_caret).visibility =
                if (it) View.GONE else View.VISIBLE
            findViewById<ProgressBar>(R.id.view_map_marker_end_icon_progress).visibility =
                if (it) View.VISIBLE else View.GONE
        }
    }
}
