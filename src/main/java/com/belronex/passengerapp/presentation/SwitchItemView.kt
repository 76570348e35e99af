/*
 * Two-label switch that implements Checkable by moving its children between the constraints of two
 * layouts. It inflates the start layout and begins checked. On a real state change, setChecked
 * clones the constraints of the start layout (checked) or the end layout (unchecked) and applies
 * them under a 200 ms accelerating AutoTransition, so the switch animates. Labels and icons are
 * set separately, and null values are ignored.
 */
package com.belronex.passengerapp.presentation

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.animation.AccelerateInterpolator
import android.widget.Checkable
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.util.dpToPx
import com.belronex.starminicabsApp.R

/**
 * Button-like component with two states
 */
class SwitchItemView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0), Checkable {

    private val rootLayout: ConstraintLayout
    private val startText: TextView
    private val endText: TextView

    /**
     * Starts true to match the start layout inflated in init.
     */
    private var checked = true

    init {
        FrameLayout.inflate(context, R.layout.view_switch_item_start, this)

        rootLayout = findViewById(R.id.root)
        startText = findViewById(R.id.view_switch_item_start)
        endText = findViewById(R.id.view_switch_item_end)

        // Lets children draw past their bounds into the 2 dp padding added below.
        clipChildren = false
        clipToPadding = false
        setPadding(2.dpToPx(), 2.dpToPx(), 2.dpToPx(), 2.dpToPx())
    }

    override fun isChecked(): Boolean {
        return checked
    }

    override fun setChecked(isChecked: Boolean) {
        // No-op when the state is unchanged, so setting the same value starts no transition.
        if (checked != isChecked) {
            checked = isChecked
            if (isChecked) {
                val constraints = ConstraintSet()
                constraints.clone(context, R.layout.view_switch_item_start)
                val transition = AutoTransition()
                transition.setInterpolator(AccelerateInterpolator())
                transition.setDuration(200)
                // Must run before applyTo so the constraint change is captured and animated rather
                // than applied instantly.
                TransitionManager.beginDelayedTransition(rootLayout, transition)
                constraints.applyTo(rootLayout)
                rootLayout.setConstraintSet(null)
            } else if (!isChecked) {
                val constraints = ConstraintSet()
                // Same steps as the checked branch, using the end layout's constraints.
                constraints.clone(context, R.layout.view_switch_item_end)
                val transition = AutoTransition()
                transition.setInterpolator(AccelerateInterpolator())
                transition.setDuration(200)
                TransitionManager.beginDelayedTransition(rootLayout, transition)
                constraints.applyTo(rootLayout)
                rootLayout.setConstraintSet(null)
            }
        }
    }

    override fun toggle() {
        // Goes through setChecked, so a toggle always changes state and animates.
        isChecked = !checked
    }

    /**
     * The icon is drawn at the start of the label; a null icon leaves the current one in place.
     */
    fun setStartIcon(icon: Drawable?) {
        if (icon != null) {
            startText.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
        }
    }

    fun setEndIcon(icon: Drawable?) {
        if (icon != null) {
            endText.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
        }
    }

    fun setStartText(text: String?) {
        if (text != null) {
            startText.text = text
        }
    }

    /**
     * A null text keeps the existing label.
     */
    fun setEndText(text: String?) {
        if (text != null) {
            endText.text = text
        }
    }
}
