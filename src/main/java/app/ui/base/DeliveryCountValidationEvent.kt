/*
 * Error dialog event with fixed resources whose positive and cancel callbacks are required
 * parameters but may be null.
 */
package app.ui.base

import com.belronex.starminicabsApp.R

data class DeliveryCountValidationEvent(
    override val positiveAction: (() -> Unit)?,
    override val onCancel: (() -> Unit)?
): ErrorDialogEvent(
    R.string.activeBookingsLimit_dialog_title_ongoingBookings,
    R.string.activeBookingsLimit_dialog_text_goToHistory
)
