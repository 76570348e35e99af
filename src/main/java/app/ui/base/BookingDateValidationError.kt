/*
 * Error dialog event with fixed resources and an optional on-shown callback.
 */
package app.ui.base

import com.belronex.starminicabsApp.R

data class BookingDateValidationError(override val onShownCallback: (() -> Unit)? = null) : ErrorDialogEvent(R.string.preBook_dialog_title_notAvailable, R.string.preBook_dialog_text_7dayslimit)
