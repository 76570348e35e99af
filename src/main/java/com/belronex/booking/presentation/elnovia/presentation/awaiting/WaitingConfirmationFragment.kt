/*
 * Reuses ConfirmationFragment for LongWaitingViewModel and adds one step: after the superclass has
 * set up the view, it asks the shared BookingViewModel to refresh.
 */
package com.belronex.booking.presentation.elnovia.presentation.awaiting

import android.os.Bundle
import android.view.View
import app.booking.map.BookingViewModel
import app.elnovia.awaiting.LongWaitingViewModel
import app.booking.confirmation.ConfirmationFragment
import javax.inject.Inject

class WaitingConfirmationFragment : ConfirmationFragment<LongWaitingViewModel>() {

    @Inject
    lateinit var sharedBookingViewModel: BookingViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedBookingViewModel.refresh()
    }
}
