/*
 * Specializes the shared confirmation fragment for pre-bookings by supplying only the string
 * resources for its cancel dialog's title and message.
 */
package com.belronex.passengerapp.presentation.booking.confirmation

import app.booking.confirmation.ConfirmationFragment
import app.booking.confirmation.PreBookingConfirmationViewModel
import com.belronex.starminicabsApp.R

class PreBookingConfirmationFragment : ConfirmationFragment<PreBookingConfirmationViewModel>() {

    override val cancelDialogTitle: Int get() = R.string.preBookConfirmation_dialog_title_cancel
    override val cancelDialogMessage: Int get() = R.string.preBookConfirmation_dialog_text_cancel
}
