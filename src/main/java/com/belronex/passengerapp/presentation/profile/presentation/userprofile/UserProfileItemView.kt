/*
 * A ConstraintLayout row that inflates its own children and shows a start icon, an optional end
 * icon, a label, a value text and an optional helper text. The constructor reads the XML
 * attributes once, and the public setters can change the icons, the value text and the helper text
 * afterwards. The helper text and a spacer share one visibility, so both are hidden when the text
 * is null or blank.
 */
package com.belronex.passengerapp.presentation.profile.presentation.userprofile

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.belronex.starminicabsApp.R

class UserProfileItemView : ConstraintLayout {

    /**
     * This two-argument constructor is the only one, so the view is built from XML or with a null
     * attribute set; defStyleAttr is fixed at 0.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs, 0) {
        // Inflating with this view as root adds the layout's children directly to it, which is why
        // the findViewById calls below find them.
        View.inflate(context, R.layout.view_user_profile_item, this)
        // Sets only left padding and zeroes the other sides, overriding any padding the super
        // constructor took from XML.
        setPadding(resources.getDimensionPixelSize(R.dimen.profile_item_padding), 0, 0, 0)
        attrs?.let {
            context.obtainStyledAttributes(attrs, R.styleable.UserProfileItemView).apply {
                try {
                    // -1 is the default meaning the attribute was not given; only a given id
                    // replaces the icon from the layout.
                    val iconStartIDRes = getResourceId(
                        R.styleable.UserProfileItemView_iconStart,
                        -1
                    )
                    if (iconStartIDRes != -1) {
                        setProfileIconStart(iconStartIDRes)
                    }
                    val iconEndIDRes = getResourceId(
                        R.styleable.UserProfileItemView_iconEnd,
                        -1
                    )
                    if (iconEndIDRes != -1) {
                        setProfileIconEnd(iconEndIDRes)
                    }
                    val labelResource = getResourceId(
                        R.styleable.UserProfileItemView_text,
                        -1
                    )
                    if (labelResource != -1) {
                        // The label goes to view_user_profile_item_label, a different TextView
                        // from the one setProfileText fills.
                        val label = this@UserProfileItemView.resources.getText(labelResource)
                        findViewById<TextView>(R.id.view_user_profile_item_label).text = label
                    }
                    val helperTextIDRes = getResourceId(
                        R.styleable.UserProfileItemView_helperText,
                        -1
                    )
                    if (helperTextIDRes != -1) {
                        // A helper text resource that resolves to blank text hides the helper line
                        // and the spacer instead of showing them.
                        setHelperTextOrHide(
                            this@UserProfileItemView.resources.getText(helperTextIDRes).toString()
                        )
                    }
                } finally {
                    // TypedArray must be recycled; finally runs recycle() even if a resource
                    // lookup throws.
                    recycle()
                }
            }
        }
    }

    /**
     * Example: null, an empty string or only spaces give GONE, leaving any old text in place but
     * hidden; any other text is set and both views become VISIBLE.
     */
    private fun setHelperTextOrHide(text: String?) {
        val visibility = if (text.isNullOrBlank()) {
            View.GONE
        } else {
            findViewById<TextView>(R.id.fragment_user_profile_email_rationale_text).text = text
            View.VISIBLE
        }
        findViewById<TextView>(R.id.fragment_user_profile_email_rationale_text).visibility =
            visibility
        findViewById<Space>(R.id.view_user_profile_item_middle_space).visibility = visibility
    }

    /**
     * A null id keeps the current start icon; unlike the end icon, this setter never hides it.
     */
    fun setProfileIconStart(iconRes: Int?) {
        iconRes?.let {
            findViewById<ImageView>(R.id.view_user_profile_item_icon_start).setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    iconRes
                )
            )
        }
    }

    fun setProfileIconEnd(iconRes: Int?) {
        // null hides the end icon; a non-null id sets the drawable and makes the icon visible
        // again.
        if (iconRes != null) {
            findViewById<ImageView>(R.id.view_user_profile_item_icon_end).setImageDrawable(
                ContextCompat.getDrawable(context, iconRes)
            )
            findViewById<ImageView>(R.id.view_user_profile_item_icon_end).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.view_user_profile_item_icon_end).visibility = View.GONE
        }
    }

    fun setProfileText(text: String?) {
        // null leaves the previous text in place rather than clearing it.
        text?.let {
            findViewById<TextView>(R.id.view_user_profile_item_text).text = it
        }
    }

    /**
     * Public entry to the same show-or-hide logic used for the helperText attribute.
     */
    fun setProfileHelperText(text: String?) {
        setHelperTextOrHide(text)
    }
}
