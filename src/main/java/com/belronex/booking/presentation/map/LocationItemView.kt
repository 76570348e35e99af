/*
 * A card-style address row whose layout shows either a read-only TextView or an editable EditText
 * with a clear button. The constructor inflates the layout, looks up the child views, attaches the
 * clear listener and text watcher, and then applies styled attributes. Attribute indices used are
 * 0 for edit mode, 1 for the hint, 2 for the icon, 3 for the icon background colour and 4 for the
 * icon tint. -1 marks a resource that was not set. The setters ignore null, leaving the previous
 * value.
 */
package com.belronex.booking.presentation.map

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.navigation.booking.StyleableAttrs
import app.map.viewmodel.ClearButtonVisibilityWatcher
import app.map.viewmodel.ClearPickupTextListener
import com.google.android.material.card.MaterialCardView
import com.belronex.core.presentation.AddressFieldType
import com.belronex.starminicabsApp.booking.R

class LocationItemView(
    context: Context, attrs: AttributeSet?
) : MaterialCardView(context, attrs) {

    lateinit var addressFieldListener: (AddressFieldType) -> Unit
    lateinit var text: TextView
    lateinit var editText: EditText
    lateinit var clearButton: ImageView

    init {
        // The child views must be inflated first, because the lookups below fail on an empty card.
        inflate(context, R.layout.view_location_item, this)
        this.run {
            text = findViewById(R.id.view_location_item_text)
            editText = findViewById(R.id.view_location_item_edit)
            clearButton = findViewById(R.id.view_location_item_edit_clear)
        }

        elevation = resources.getDimension(R.dimen.location_item_view_elevation)
        // Both helpers receive this view, which exposes editText and clearButton as public fields.
        clearButton.setOnClickListener(ClearPickupTextListener(this@LocationItemView))
        editText.addTextChangedListener(ClearButtonVisibilityWatcher(this@LocationItemView))

        // When inflated without attributes, visibility, icon and hint all keep the layout
        // defaults.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.LocationItemView)
            try {
                val addressIcon = typedArray.getResourceId(2, -1)
                var addressIconDrawable: Drawable? = null
                if (addressIcon != -1) {
                    // A tint is applied only when an icon is set. For example, with an icon but no
                    // index 4, the drawable is shown untinted.
                    addressIconDrawable = ContextCompat.getDrawable(context, addressIcon)
                    val addressIconTintId = typedArray.getResourceId(4, -1)
                    addressIconTintId.takeIf { it != -1 }?.let {
                        addressIconDrawable?.setTint(ContextCompat.getColor(context, it))
                    }
                    findViewById<ImageView>(R.id.view_location_item_icon).setImageDrawable(
                        addressIconDrawable
                    )
                }

                val iconBackgroundTintId = typedArray.getResourceId(3, -1)
                iconBackgroundTintId.takeIf { it != -1 }?.let {
                    findViewById<FrameLayout>(R.id.view_location_item_icon_frame).setBackgroundColor(
                        ContextCompat.getColor(context, it)
                    )
                }

                // The default is false, which shows the TextView and hides the EditText. With
                // true, those two swap.
                val isEdit = typedArray.getBoolean(0, false)
                findViewById<TextView>(R.id.view_location_item_text).visibility = if (isEdit) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

                editText.visibility = if (isEdit) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                val hint = typedArray.getResourceId(1, -1)
                hint.takeUnless { it == -1 }?.let {
                    editText.hint = resources.getText(it)
                }
            } finally {
                // Recycling in finally hands the TypedArray back even when a resource lookup
                // throws.
                typedArray.recycle()
            }
        }
    }

    /**
     * A null argument keeps whatever text is already shown, so it cannot be used to clear the
     * field.
     */
    fun setLocationText(text: String?) {
        text?.let {
            this.text.text = it
        }
    }

    fun setLocationTag(tag: Any?) {
        tag?.let {
            editText.tag = it
        }
    }

    fun setEditFocusChangeListener(
        onFocusChangeListener: View.OnFocusChangeListener
    ) {
        editText.onFocusChangeListener = onFocusChangeListener
    }
}
