/*
 * Builds an AlertDialog around a custom confirmation layout, showing the icon, title, message and
 * each of the two buttons only when a value for it is given and hiding it otherwise. Text comes
 * from a string resource when its id is set, else from the plain string. All building happens in
 * init and only when a context is given; with no context, dialog stays null and show only runs
 * showAction. A button click runs its action and then dismisses, and the dismiss and cancel
 * callbacks are attached to the builder.
 */
package app.presentation.base

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import app.util.dpToPx
import com.belronex.starminicabsApp.R

class CustomDialog(
    private val context: Context? = null,
    @DrawableRes iconResId: Int? = null,
    title: String? = null,
    @StringRes titleResId: Int? = null,
    message: String? = null,
    @StringRes messageResId: Int? = null,
    positiveBtn: String? = null,
    @StringRes positiveBtnResId: Int? = null,
    negativeBtn: String? = null,
    @StringRes negativeBtnResId: Int? = null,
    positiveAction: (() -> Unit)? = null,
    negativeAction: (() -> Unit)? = null,
    cancelAction: (() -> Unit)? = null,
    dismissAction: (() -> Unit)? = null,
    private val showAction: (() -> Unit)? = null
) {

    /**
     * Set from the constructor parameter of the same name at the start of init, before the builder
     * reads it.
     */
    private val cancelAction: (() -> Unit)?
    var dialog: AlertDialog? = null

    /**
     * A resource id wins over plain text: with titleResId set and title "Hi", the resource string
     * is used; with no id, the text; with neither, null, and the caller hides the view.
     */
    private fun resolveText(@StringRes resId: Int?, text: String?): String? =
        when {
            (resId != null && (context?.getString(resId) != null)) -> context.getString(resId)
            else -> text
        }

    /**
     * showAction runs before the dialog is shown, and it still runs when dialog is null.
     */
    fun show() {
        showAction?.invoke()
        dialog?.show()
    }

    init {
        this.cancelAction = cancelAction
        context?.apply {
            val inflater = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogView =
                inflater.inflate(R.layout.layout_custom_confirmation_dialog, null).apply {
                    val builder = AlertDialog.Builder(context)
                    val dialogImage =
                        this.findViewById<ImageView>(R.id.layout_custom_confirmation_dialog_image)
                    val dialogTitle =
                        this.findViewById<TextView>(R.id.layout_custom_confirmation_dialog_title)
                    val dialogMessage =
                        this.findViewById<TextView>(R.id.layout_custom_confirmation_dialog_message)
                    val positiveBtnView =
                        this.findViewById<Button>(R.id.layout_custom_confirmation_dialog_positive_btn)
                    val negativeBtnView =
                        this.findViewById<Button>(R.id.layout_custom_confirmation_dialog_negative_btn)

                    // apply returns the non-null id, so the run branch only runs when no icon id
                    // is given; the text branches below work the same way.
                    iconResId?.apply {
                        dialogImage.setImageResource(iconResId)
                        dialogImage.visibility = View.VISIBLE
                    } ?: run {
                        dialogImage.visibility = View.GONE
                    }
                    resolveText(titleResId, title)?.apply {
                        dialogTitle.text = this
                        dialogTitle.visibility = View.VISIBLE
                    } ?: run {
                        dialogTitle.visibility = View.GONE
                    }
                    resolveText(messageResId, message)?.apply {
                        dialogMessage.text = this
                        dialogMessage.visibility = View.VISIBLE
                    } ?: run {
                        dialogMessage.visibility = View.GONE
                    }
                    resolveText(positiveBtnResId, positiveBtn)?.apply {
                        positiveBtnView.text = this
                        positiveBtnView.visibility = View.VISIBLE
                        // dialog is read at click time, after create has assigned it; dismissing
                        // fires dismissAction if one was set.
                        positiveBtnView.setOnClickListener {
                            positiveAction?.invoke()
                            dialog?.dismiss()
                        }
                    } ?: run {
                        positiveBtnView.visibility = View.GONE
                    }
                    resolveText(negativeBtnResId, negativeBtn)?.apply {
                        negativeBtnView.text = this
                        negativeBtnView.visibility = View.VISIBLE
                        negativeBtnView.setOnClickListener {
                            negativeAction?.invoke()
                            dialog?.dismiss()
                        }
                    } ?: run {
                        negativeBtnView.visibility = View.GONE
                    }
                    builder.setView(this)

                    // Each listener is only attached when its callback exists.
                    dismissAction?.apply { builder.setOnDismissListener { dismissAction() } }
                    this@CustomDialog.cancelAction?.apply {
                        builder.setOnCancelListener { this@CustomDialog.cancelAction.invoke() }
                    }
                    dialog = builder.create()

                }
            // fix window insets
            val newBackground = InsetDrawable(ColorDrawable(0x00000000), 18.dpToPx())
            // Replaces the window background with a transparent colour inset by 18.dpToPx() on
            // every side.
            dialog?.window?.apply {
                setBackgroundDrawable(newBackground)
            }
        }
    }

}
