/*
 * Hides the location view's clear button on every text change, whatever the new text is, even when
 * it is empty.
 */
package app.map.viewmodel

import android.view.View
import app.resources.SimpleTextWatcher
import com.belronex.booking.presentation.map.LocationItemView

class ClearButtonVisibilityWatcher(private val locationView: LocationItemView) : SimpleTextWatcher() {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        locationView.clearButton.visibility = View.GONE
    }
}
