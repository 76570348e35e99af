/*
 * Enables the owner dialog's positive button only while the watched text has characters; empty or
 * null text disables it, and nothing changes while the owner's dialog is null.
 */
package app.presentation.base

import android.text.Editable
import androidx.appcompat.app.AlertDialog
import app.core.history.dialog.DialogBuilder
import app.resources.SimpleTextWatcher

class ConfirmTextWatcher(private val owner: DialogBuilder) : SimpleTextWatcher() {
    override fun afterTextChanged(editable: Editable?) {
        owner.dialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.apply {
            isEnabled = !(editable?.length == 0 || editable == null)
        }
    }
}
