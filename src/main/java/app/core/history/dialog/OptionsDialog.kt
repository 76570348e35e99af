/*
 * Builds an AlertDialog with an optional title, message, positive button and negative button, each
 * given either as a resource id or as a string. The dialog is built only when a context is given;
 * show() runs onShow first, then shows the dialog if it exists.
 */
package app.core.history.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

class OptionsDialog constructor(
  context: Context? = null,
  title: String? = null,
  titleRes: Int? = null,
  message: String? = null,
  messageRes: Int? = null,
  positiveText: String? = null,
  positiveRes: Int? = null,
  positiveCallback: (() -> Unit)? = null,
  negativeText: String? = null,
  negativeRes: Int? = null,
  negativeCallback: (() -> Unit)? = null,
  dismissCallback: (() -> Unit)? = null,
  private val onShow: (() -> Unit)? = null,
) {

  private var dialog: AlertDialog? = null

  init {
    if (context != null) {
      val builder = AlertDialog.Builder(context)
      // A resource id wins over text: setTitle returns the non-null builder, so the elvis branch
      // runs only when titleRes is null. With both titleRes and title given, only the resource is
      // shown.
      titleRes?.let {
        builder.setTitle(titleRes)
      } ?: title?.let {
        builder.setTitle(title)
      }
      messageRes?.let {
        builder.setMessage(messageRes)
      } ?: message?.let {
        builder.setMessage(message)
      }
      positiveRes?.let { resId ->
        builder.setPositiveButton(resId) { _, _ ->
          positiveCallback?.invoke()
        }
      } ?: positiveText?.let { string ->
        builder.setPositiveButton(string) { _, _ ->
          positiveCallback?.invoke()
        }
      }
      negativeRes?.let { resId ->
        builder.setNegativeButton(resId) { _, _ ->
          negativeCallback?.invoke()
        }
      } ?: negativeText?.let { string ->
        builder.setNegativeButton(string) { _, _ ->
          negativeCallback?.invoke()
        }
      }
      dismissCallback?.let {
        builder.setOnDismissListener { dismissCallback.invoke() }
      }
      dialog = builder.create()
    }
  }

  fun show() {
    onShow?.invoke()
    dialog?.show()
  }
}
