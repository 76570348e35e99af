/*
 * Turns each unhandled error-dialog event into a DialogBuilder dialog and shows it at once.
 */
package app.presentation.base

import android.content.Context
import androidx.lifecycle.Observer
import app.resources.Event
import app.core.history.dialog.DialogBuilder
import app.ui.base.ErrorDialogEvent
import com.belronex.starminicabsApp.R

class DialogObserver<T>(private val context: Context?) : Observer<Event<ErrorDialogEvent>> {

    /**
     * Each event shows once: an event already handled gives null and shows nothing. A null context
     * also shows nothing.
     */
    override fun onChanged(event: Event<ErrorDialogEvent>) {
        val dialogEvent = event.getContentIfNotHandled()
        if (dialogEvent != null && context != null) {
            // A new DialogBuilder is made for each event, so two events give two dialogs.
            DialogBuilder(
                context,
                dialogEvent.title,
                dialogEvent.description,
                dialogEvent.iconResId ?: R.string.dialog_button_ok,
                { dialogEvent.positiveAction?.invoke() },
                { dialogEvent.onDismiss?.invoke() },
                { dialogEvent.onShownCallback?.invoke() },
                { dialogEvent.onCancel?.invoke() }
            ).show()
        }
    }
}
