/*
 * Card that inflates a layout holding an edit field, an icon in a coloured frame and a clear
 * button. Styled attributes set the hint, icon, icon tint and frame colour at construction. A
 * caller attaches its own TextWatcher with an optional clear callback, which enables the clear
 * button; the button is then shown only while the field has text, and detaching disables it again.
 * The card colour follows focus only when updateBackgroundForFocus is called.
 */
package com.belronex.passengerapp.presentation

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import com.belronex.starminicabsApp.R

/**
 * Card composite component for displaying search items
 */
class SearchItemView(context: Context, attrs: AttributeSet?) : MaterialCardView(context, attrs, 0) {

    /**
     * Set by attachTextWatcher and dropped by detachTextWatcher; invoked after each clear-button
     * tap.
     */
    private var clearCallback: (() -> Unit)? = null

    private val editText: EditText
    private val iconFrame: FrameLayout
    private val icon: ImageView
    private val clearButton: ImageView

    /**
     * Gate for the clear button: false until attachTextWatcher, so the button stays hidden even
     * when the field has text.
     */
    private var clearEnabled: Boolean = false

    init {
        FrameLayout.inflate(context, R.layout.view_search_item, this)

        editText = findViewById(R.id.view_search_item_edit)
        iconFrame = findViewById(R.id.view_search_item_icon_frame)
        icon = findViewById(R.id.view_search_item_icon)
        clearButton = findViewById(R.id.view_search_item_clear)

        radius = resources.getDimension(R.dimen.search_item_view_radius)
        this.elevation = resources.getDimension(R.dimen.search_item_view_elevation)
        // Sets the initial card colour for the current focus state.
        updateBackgroundForFocus(hasFocus())

        // This internal watcher re-evaluates clear-button visibility after every edit,
        // independently of any watcher the caller attaches.
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateClearVisibility()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Clears only when there is text, so watchers see no change on an empty field, while the
        // callback still runs either way.
        clearButton.setOnClickListener {
            if (editText.text.isNotEmpty()) {
                editText.text.clear()
            }
            clearCallback?.invoke()
        }

        // Attribute indices are positional: 0 hint text, 1 icon drawable, 2 icon frame colour, 3
        // icon tint, with -1 meaning the attribute is absent.
        attrs?.let { attributeSet ->
            context.obtainStyledAttributes(attributeSet, R.styleable.SearchItemView).run {
                try {
                    getResourceId(0, -1).let { resourceId ->
                        if (resourceId != -1) {
                            editText.hint = this@SearchItemView.resources.getText(resourceId)
                        }
                    }

                    getResourceId(1, -1).let { resourceId ->
                        if (resourceId != -1) {
                            val iconDrawable = ContextCompat.getDrawable(context, resourceId)
                            // The tint is applied only when an icon drawable was resolved; a tint
                            // given without an icon has no effect.
                            getResourceId(3, -1).let { resourceId ->
                                if (resourceId != -1 && iconDrawable != null) {
                                    iconDrawable.setTint(ContextCompat.getColor(context, resourceId))
                                }
                            }
                            icon.setImageDrawable(iconDrawable)

                        }
                    }

                    getResourceId(2, -1).let { resourceId ->
                        if (resourceId != -1) {
                            iconFrame.setBackgroundColor(ContextCompat.getColor(context, resourceId))
                        }
                    }

                } finally {
                    // Recycled in finally so the TypedArray is released even if a resource lookup
                    // throws.
                    recycle()
                }
            }
        }
    }

    fun setSearchItemText(text: String?) {
        if (text != null) {
            editText.setText(text)
        }
    }

    fun setSearchFocusChangeListener(focusChangeListener: OnFocusChangeListener?) {
        editText.onFocusChangeListener = focusChangeListener
    }

    fun setSearchTag(tag: Any?) {
        if (tag != null) {
            editText.tag = tag
        }
    }

    /**
     * Removing first keeps repeated attach calls from registering the same watcher twice. When the
     * field is empty, setText(null) still notifies watchers, so the new one gets an initial
     * callback for the empty state.
     */
    fun attachTextWatcher(textWatcher: TextWatcher, onCleared: (() -> Unit)?) {
        editText.removeTextChangedListener(textWatcher)
        editText.addTextChangedListener(textWatcher)
        if (editText.text.isEmpty()) {
            editText.setText(null)
        }
        clearCallback = onCleared
        clearEnabled = true
        updateClearVisibility()
    }

    /**
     * Disables the clear button and drops the callback, hiding the button even if text remains.
     */
    fun detachTextWatcher(textWatcher: TextWatcher) {
        editText.removeTextChangedListener(textWatcher)
        clearCallback = null
        clearEnabled = false
        updateClearVisibility()
    }

    fun focusSearch() {
        editText.requestFocus()
    }

    private fun updateClearVisibility() {
        // Visible only when both conditions hold; e.g. after attach with text "ab" it shows, after
        // a clear it hides, and after detach it hides regardless of text.
        clearButton.visibility = if (clearEnabled && !editText.text.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Light grey when focused, lighter grey otherwise; the two branches cover both boolean values.
     */
    fun updateBackgroundForFocus(isFocused: Boolean) {
        when {
            isFocused -> {
                setCardBackgroundColor(ContextCompat.getColor(context, R.color.light_grey))
            }
            isFocused.not() -> {
                setCardBackgroundColor(ContextCompat.getColor(context, R.color.lighter_grey))
            }
        }
    }
}
