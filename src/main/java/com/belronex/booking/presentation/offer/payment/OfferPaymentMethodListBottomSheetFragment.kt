/*
 * Shows a list of payment methods in a bottom sheet driven by PaymentMethodSelectionViewModel.
 * onCreateView inflates the layout, calls inject() before its first use of viewModel, wires the
 * adapter and binding to the view model, then starts loading with launchDataLoad. The sheet's
 * later lifecycle events are forwarded to the view model: resuming calls resume, destruction calls
 * onClose.
 */
package com.belronex.booking.presentation.offer.payment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.booking.databinding.OfferFeatureBinding
import app.payment.selection.PaymentMethodSelectionViewModel
import app.ui.base.BaseBottomSheetDialogFragment
import app.ui.base.inject
import app.payments.paymentmethods.PaymentMethodsAdapter
import com.belronex.starminicabsApp.booking.R

class OfferPaymentMethodListBottomSheetFragment : BaseBottomSheetDialogFragment<PaymentMethodSelectionViewModel>() {

    lateinit var binding: OfferFeatureBinding
    lateinit var adapter: PaymentMethodsAdapter

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModel.onResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate view and obtain an instance of the binding class
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_offer_payment_method_list_bottom_sheet,
            container,
            false
        )

        inject()

        // Create the adapter for the payment method list
        adapter = PaymentMethodsAdapter({ viewModel.getPaymentMethods() })

        // Using the view's lifecycle lets LiveData-bound layout expressions update only while the
        // sheet's view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        // Bind this view model to the layout
        binding.viewModel = viewModel

        binding.recyclerView.adapter = adapter

        viewModel.launchDataLoad()

        return binding.root
    }

    override fun onDestroy() {
        // onClose runs before the superclass teardown, while the fragment is not yet destroyed.
        viewModel.onClose()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        viewModel.resume()
    }
}
