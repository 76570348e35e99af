/*
 * Builds an AlertDialog from optional string resources and callbacks, optionally with a text input
 * field, entirely at construction time. Without a context nothing is built, dialog stays null, and
 * show() only runs onShow.
 */
package app.core.history.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.presentation.base.ConfirmTextWatcher
import app.presentation.base.InputDialogClickListener
import app.presentation.base.InputFocusListener
import app.resources.GenericInputEvent
import com.google.android.material.textfield.TextInputEditText

class DialogBuilder constructor(
  context: Context? = null,
  title: Int? = null,
  message: Int? = null,
  positiveText: Int? = null,
  positiveCallback: (() -> Unit)? = null,
  onDismiss: (() -> Unit)? = null,
  private val onShow: (() -> Unit)? = null,
  private val onCancel: (() -> Unit)? = null,
  /** Asks for a text under the event's title and hint; the positive button hands the text typed to its action. */
  input: GenericInputEvent? = null,
) {

  var dialog: AlertDialog? = null

  init {
    if (context != null) {
      val builder = AlertDialog.Builder(context)
      title?.let { resId ->
        builder.setTitle(resId)
      }
      message?.let { resId ->
        builder.setMessage(resId)
      }
      positiveText?.let { resId ->
        builder.setPositiveButton(resId) { _, _ ->
          positiveCallback?.invoke()
        }
      }
      // With input, its title replaces any title set above, and the positive button is set again
      // to hand the field to the event's action, so positiveCallback is not called. Without
      // positiveText there is no positive button.
      input?.let { event ->
        val field = TextInputEditText(context)
        field.hint = event.hint
        field.onFocusChangeListener = InputFocusListener(field)
        // The watcher receives this builder, whose dialog is still null until create() runs below.
        field.addTextChangedListener(ConfirmTextWatcher(this))
        builder.setTitle(event.title)
        builder.setView(field)
        positiveText?.let { builder.setPositiveButton(it, InputDialogClickListener(field, event.onPositiveAction)) }
      }
      onDismiss?.let {
        builder.setOnDismissListener { onDismiss.invoke() }
      }
      onCancel?.let {
        builder.setOnCancelListener { onCancel.invoke() }
      }
      dialog = builder.create()
    }
  }

  fun show() {
    // onShow runs first, and it also runs when no dialog was built.
    onShow?.invoke()
    dialog?.show()
  }
}
