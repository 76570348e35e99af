/*
 * Error dialog event with fixed title and text resources; the optional callback becomes
 * onShownCallback.
 */
package app.ui.base

import com.belronex.starminicabsApp.R

data class BookingCountValidationError(override val onShownCallback: (() -> Unit)? = null) : ErrorDialogEvent(R.string.activeBookingsLimit_dialog_title_ongoingBookings, R.string.activeBookingsLimit_dialog_text_goToHistory)
