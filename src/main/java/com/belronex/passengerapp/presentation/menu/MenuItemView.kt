/*
 * Builds a horizontal menu row that inflates an icon and label layout into itself, with equal
 * padding on all sides, vertical centring and a grey selector background. Each of the three
 * setters ignores null, so a null argument keeps the row's current click action, icon or text.
 */
package com.belronex.passengerapp.presentation.menu

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.belronex.starminicabsApp.R

/**
 * Passes 0 as the default style attribute, so only the XML attributes and the settings in init
 * shape the row.
 */
class MenuItemView(context: Context, attributeSet: AttributeSet?) :
    LinearLayout(context, attributeSet, 0) {

    private val iconView: ImageView
    private val textView: TextView

    init {
        inflate(context, R.layout.view_menu_item, this)
        iconView = findViewById(R.id.view_menu_item_icon)
        textView = findViewById(R.id.view_menu_item_text)

        // The same pixel size is used for all four sides.
        with(resources.getDimensionPixelSize(R.dimen.menu_item_padding)) {
            setPadding(this, this, this, this)
        }
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        background = ContextCompat.getDrawable(context, R.drawable.selector_grey)
    }

    fun setMenuClick(action: (() -> Unit)?) {
        // A null action leaves any listener already set in place.
        action?.let { setOnClickListener(MenuItemClickListener(it)) }
    }

    fun setMenuIcon(drawable: Drawable?) {
        drawable?.let {
            iconView.setImageDrawable(
                DrawableCompat.wrap(it.mutate()).apply {
                    setTint(ContextCompat.getColor(context, R.color.black))
                }
            )
        }
    }

    fun setMenuText(text: String?) {
        text?.let {
            textView.text = it
        }
    }

    /**
     * Runs the stored action on every click and ignores the clicked view.
     */
    class MenuItemClickListener(private val action: () -> Unit) : OnClickListener {
        override fun onClick(v: View?) {
            action()
        }
    }
}
