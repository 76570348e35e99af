/*
 * On any dialog button click, whichever button it is, passes the field's current text to the
 * optional confirm callback.
 */
package app.presentation.base

import android.content.DialogInterface
import com.google.android.material.textfield.TextInputEditText

class InputDialogClickListener(private val inputField: TextInputEditText, private val onConfirm: ((String) -> Unit)?) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        this.onConfirm?.invoke(inputField.text.toString())
    }
}
