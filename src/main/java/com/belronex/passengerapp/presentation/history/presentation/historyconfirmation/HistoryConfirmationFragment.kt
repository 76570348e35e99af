/*
 * Shows the confirmation screen for a past booking by reusing ConfirmationFragment with the
 * pre-book cancel dialog strings. While its view exists, the history toolbar is hidden through
 * events on the shared history view model, and it is shown again when the view is torn down. The
 * booking id comes from the navigation arguments.
 */
package com.belronex.passengerapp.presentation.history.presentation.historyconfirmation

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.resources.Event
import app.booking.confirmation.ConfirmationFragment
import app.history.toolbar.HistoryToolbarEvent
import app.history.toolbar.HistoryViewModel
import app.history.confirmation.HistoryConfirmationFragmentArgs
import app.history.confirmation.HistoryConfirmationViewModel
import com.belronex.starminicabsApp.R

class HistoryConfirmationFragment : ConfirmationFragment<HistoryConfirmationViewModel>() {

    /**
     * This must be assigned before onViewCreated runs, because both view lifecycle overrides write
     * to it.
     */
    lateinit var sharedViewModel: HistoryViewModel

    override val cancelDialogTitle: Int get() {
        return R.string.preBookConfirmation_dialog_title_cancel
    }

    override val cancelDialogMessage: Int get() {
        return R.string.preBookConfirmation_dialog_text_cancel
    }

    override fun onViewDestroy() {
    }

    override fun onDestroyView() {
        sharedViewModel.historyEvents.value = Event(HistoryToolbarEvent(isVisible = true))
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        sharedViewModel.historyEvents.value = Event(HistoryToolbarEvent(isVisible = false))
        val arg: HistoryConfirmationFragmentArgs by navArgs()
        // The id is set before super.onViewCreated runs.
        viewModel.bookingId = arg.bookingId
        super.onViewCreated(view, savedInstanceState)
    }


}
