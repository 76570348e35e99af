package app.presentation.base

import android.view.View
import com.google.android.material.textfield.TextInputEditText
import m.z.u_2

class InputFocusListener(private val inputField: TextInputEditText) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Posting defers the call until the field has handled the focus change. v must be non-null
        // or this throws.
        inputField.post {
            u_2.M5(v!!)
        }
    }
}
