package com.belronex.passengerapp.presentation.history.presentation.historyconfirmation

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.resources.Event
import app.booking.confirmation.ConfirmationFragment
import app.history.toolbar.HistoryToolbarEvent
import app.mobile.passenger.presentation.history.screens.HistoryViewModel
import app.history.confirmation.HistoryConfirmationFragmentArgs
import app.history.confirmation.HistoryConfirmationViewModel
import com.belronex.starminicabsApp.R

class HistoryConfirmationFragment : ConfirmationFragment<HistoryConfirmationViewModel>() {

    lateinit var sharedViewModel: HistoryViewModel

    override fun getCancelDialogTitle(): Int {
        return R.string.preBookConfirmation_dialog_title_cancel
    }

    override fun getCancelDialogMessage(): Int {
        return R.string.preBookConfirmation_dialog_text_cancel
    }

    override fun onViewDestroy() {
    }

    override fun onDestroyView() {
        // Turns the history toolbar back on while leaving, before the base class tears the view
        // down, so it is not left inactive.
        sharedViewModel.historyEvents.value = Event(HistoryToolbarEvent(isActive = true))
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The history toolbar is turned off while this screen shows; onDestroyView turns it back
        // on.
        sharedViewModel.historyEvents.value = Event(HistoryToolbarEvent(isActive = false))
        val arg: HistoryConfirmationFragmentArgs by navArgs()
        // The booking id is set before the base onViewCreated runs, so anything the base class
        // starts there already sees it.
        viewModel.bookingId = arg.bookingId
        super.onViewCreated(view, savedInstanceState)
    }


}
