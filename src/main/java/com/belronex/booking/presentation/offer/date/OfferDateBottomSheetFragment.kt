/*
 * Bottom sheet for picking a later date and time for an offer, where every control forwards to
 * OfferDateViewModel. The date and time groups open their pickers and the primary button resets
 * the time. The cancel button and a dialog cancel both dismiss, and confirm commits the later
 * booking. onCreateView runs inject() before binding the view model, then calls onScreenChanged();
 * onResume calls resume(), and onDestroy clears the shown date and time.
 */
package com.belronex.booking.presentation.offer.date

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.booking.databinding.OfferDateBottomSheetBinding
import app.booking.offer.date.OfferDateViewModel
import app.ui.base.BaseBottomSheetDialogFragment
import app.ui.base.inject
import com.belronex.starminicabsApp.booking.R

class OfferDateBottomSheetFragment : BaseBottomSheetDialogFragment<OfferDateViewModel>() {
    /**
     * Cancelling by a back press or an outside touch goes through the same onDismiss() as the
     * cancel button.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModel.onDismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<OfferDateBottomSheetBinding>(
            inflater,
            R.layout.fragment_offer_date_bottom_sheet,
            container,
            false
        )
        inject()
        with(binding) {
            lifecycleOwner = viewLifecycleOwner
            // Inside with(binding), a bare viewModel names the binding's variable. The fragment's
            // own view model therefore needs the qualified this@ form, both here and in each
            // listener.
            viewModel = this@OfferDateBottomSheetFragment.viewModel
            dateGroup.setOnClickListener {
                this@OfferDateBottomSheetFragment.viewModel.showDatePicker()
            }
            timeGroup.setOnClickListener {
                this@OfferDateBottomSheetFragment.viewModel.showTimePicker()
            }
            primaryButton.setOnClickListener {
                this@OfferDateBottomSheetFragment.viewModel.resetTime()
            }
            cancelButton.setOnClickListener {
                this@OfferDateBottomSheetFragment.viewModel.onDismiss()
            }
            confirmButton.setOnClickListener {
                this@OfferDateBottomSheetFragment.viewModel.bookLaterConfirmed()
            }
        }
        viewModel.onScreenChanged()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.resume()
    }

    override fun onDestroy() {
        viewModel.apply {
            // Cleared on destroy so a reopened sheet does not flash the previous date and time
            // before onScreenChanged() runs.
            dateText.value = null
            timeText.value = null
        }
        super.onDestroy()
    }
}
