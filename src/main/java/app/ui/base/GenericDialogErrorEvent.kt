/*
 * Error dialog event with fixed generic resources and optional on-shown and dismiss callbacks.
 */
package app.ui.base

import com.belronex.starminicabsApp.R

data class GenericDialogErrorEvent(
    override val onShownCallback: (() -> Unit)? = null,
    override val onDismiss: (() -> Unit)? = null
) : ErrorDialogEvent(
    R.string.generic_error_title,
    R.string.generic_error_subtitle
)
