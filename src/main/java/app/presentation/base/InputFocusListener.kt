/*
 * On each focus change, gained or lost, posts a showKeyboard call to the field so it runs
 * afterwards.
 */
package app.presentation.base

import android.view.View
import app.util.showKeyboard
import com.google.android.material.textfield.TextInputEditText

class InputFocusListener(private val inputField: TextInputEditText) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        inputField.post {
            v!!.showKeyboard()
        }
    }
}
