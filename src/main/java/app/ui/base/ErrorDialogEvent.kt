/*
 * Base for error dialog events. Title and description are resource ids, and the icon and every
 * callback are optional and default to null.
 */
package app.ui.base

abstract class ErrorDialogEvent(
    val title: Int,
    val description: Int,
    val iconResId: Int? = null,
    open val onShownCallback : (() -> Unit)? = null,
    open val positiveAction : (() -> Unit)? = null,
    open val onCancel :  (() -> Unit)? = null,
    open val onDismiss : (() -> Unit)? = null
)
