/*
 * Shows a bottom sheet with two contact options backed by CallDriverViewModel: valueText calls
 * support and titleText calls the driver. Each tap records a selected analytics event and makes
 * the call. It then records a succeeded event for Result.Idle or a failed event for Result.Error,
 * and finally calls onDismiss. The view model is fetched again with getViewModel() at each use,
 * and refresh() runs once while the view is built. Cancelling the sheet ends in the same onDismiss
 * as a tap.
 */
package com.belronex.booking.presentation.elnovia.presentation.driverdetails.call

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseBottomSheetDialogFragment
import app.ui.base.getViewModel
import app.ui.base.inject
import app.booking.databinding.InfoRowBinding
import app.elnovia.driverdetails.call.CallDriverViewModel
import app.domain.result.Result
import c.a.c.analytics.ride.ContactDriverFailedEvent
import c.a.c.analytics.ride.ContactDriverSelectedEvent
import c.a.c.analytics.ride.ContactDriverSucceededEvent
import c.a.c.analytics.ride.ContactSupportFailedPickupEvent
import c.a.c.analytics.ride.ContactSupportSelectedPickupEvent
import c.a.c.analytics.ride.ContactSupportSucceededPickupEvent
import com.belronex.starminicabsApp.booking.R

class ElnoViaCallBottomSheetFragment : BaseBottomSheetDialogFragment<CallDriverViewModel>() {

    @SuppressLint("RestrictedApi")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return DataBindingUtil.inflate<InfoRowBinding>(
            inflater, R.layout.fragment_ride_tracking_call_bottom_sheet, container, false
        ).apply {
            // Runs before any getViewModel call in this method.
            this@ElnoViaCallBottomSheetFragment.inject()
            lifecycleOwner = this@ElnoViaCallBottomSheetFragment
            itemViewModel = this@ElnoViaCallBottomSheetFragment.getViewModel()

            valueText.setOnClickListener {
                val callViewModel = this@ElnoViaCallBottomSheetFragment.getViewModel()
                callViewModel.onEvent(callViewModel.analytics, ContactSupportSelectedPickupEvent)

                val callSupportEvent = callViewModel.onCallSupport()
                // Result.Idle counts as success and Result.Error as failure; any other Result
                // records no outcome event, though the sheet is still dismissed below.
                if (callSupportEvent is Result.Idle) callViewModel.onEvent(callViewModel.analytics, ContactSupportSucceededPickupEvent)
                else if (callSupportEvent is Result.Error) callViewModel.onEvent(callViewModel.analytics, ContactSupportFailedPickupEvent)

                callViewModel.onDismiss()
            }
            titleText.setOnClickListener {
                val callViewModel = this@ElnoViaCallBottomSheetFragment.getViewModel()
                callViewModel.onEvent(callViewModel.analytics, ContactDriverSelectedEvent)

                val phoneNumber = callViewModel.phoneNumber
                // Without a phone number no call is attempted, and the attempt is recorded as
                // failed right away.
                if (phoneNumber != null) {
                    val callDriverEvent = callViewModel.onCallDriver(phoneNumber)
                    if (callDriverEvent is Result.Idle) callViewModel.onEvent(callViewModel.analytics, ContactDriverSucceededEvent)
                    else if (callDriverEvent is Result.Error) callViewModel.onEvent(callViewModel.analytics, ContactDriverFailedEvent)
                } else {
                    callViewModel.onEvent(callViewModel.analytics, ContactDriverFailedEvent)
                }
                callViewModel.onDismiss()
            }
            // Loads the view model's data while the view is created; the click listeners above
            // only run later, on a tap.
            this@ElnoViaCallBottomSheetFragment.getViewModel().refresh()
        }.root
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Back or a tap outside cancels the sheet, and onDismiss takes that path the same way the
        // click handlers do.
        getViewModel().onDismiss()
    }
}
