/*
 * Callbacks for a dialog's positive action, its cancellation and its dismissal.
 */
package app.ui.base

interface ErrorEventListener {
    fun onPositiveAction()
    fun onCancel()
    fun onDismiss()
}
