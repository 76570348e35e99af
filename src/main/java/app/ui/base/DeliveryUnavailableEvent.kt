/*
 * Error dialog event with fixed title and description resources, taking nullable positive and
 * cancel callbacks.
 */
package app.ui.base

import com.belronex.starminicabsApp.R

data class DeliveryUnavailableEvent(
    override val positiveAction: (() -> Unit)?,
    override val onCancel: (() -> Unit)?
): ErrorDialogEvent(
    R.string.delivery_form_error_message_title,
    R.string.delivery_form_error_message_description
)
