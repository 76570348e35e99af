/*
 * Hosts the delivery order form by inflating a data-bound layout, wiring it to the injected
 * DeliveryOrderViewModel, and passing clicks, back presses and resumes to that view model. Two
 * event streams come back from the view model. Navigation events notify the shared
 * BookingViewModel, and validation events set or clear inline errors on four form fields through
 * showFieldError. A payment result from another activity is turned into JSON and handed to the
 * view model. inject() runs in onCreateView before anything reads viewModel.
 */
package com.belronex.booking.presentation.delivery

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.booking.databinding.AbstractDeliveryOrderBinding
import app.booking.map.BookingViewModel
import app.booking.delivery2.DeliveryOrderViewModel
import app.ui.base.BaseFragment
import app.ui.base.inject
import app.util.hideKeyboard
import com.google.android.gms.wallet.PaymentData
import com.google.android.material.textfield.TextInputLayout
import com.belronex.starminicabsApp.R

class DeliveryOrderFragment : BaseFragment<DeliveryOrderViewModel>() {

    /**
     * Adjust-resize lets the window shrink when the keyboard opens, so the scroll view can still
     * reach fields low on the form.
     */
    override fun getSoftInputMode() = SOFT_INPUT_ADJUST_RESIZE

    lateinit var binding: AbstractDeliveryOrderBinding
    lateinit var sharedBookingViewModel: BookingViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The callback is enabled from the start and tied to this fragment's lifecycle, so it is
        // removed on destroy. While the fragment is active, back presses go to the view model
        // instead of the default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.onErrorDismissed()
            }
        })
    }

    /**
     * Results with any other request code, a cancelled result or null data are ignored.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the Google Pay payment sheet
        if (requestCode == 555 && resultCode == Activity.RESULT_OK && data != null) {
            // getFromIntent yields null when the intent carries no payment data, and in that case
            // the view model is not called.
            PaymentData.getFromIntent(data)?.let {
                viewModel.requestGooglePayPaymentMethodFromIntent(it.toJson())
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            com.belronex.starminicabsApp.booking.R.layout.fragment_delivery_order,
            container,
            false
        )

        // Must come before the binding and observer setup below, which read viewModel.
        inject()

        binding.run {
            // Using the view's lifecycle keeps LiveData bound in the layout from updating a
            // destroyed view after the fragment returns from the back stack.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@DeliveryOrderFragment.viewModel
            toolbar.run {
                setNavigationOnClickListener {
                    this@DeliveryOrderFragment.viewModel.onErrorDismissed()
                }
            }
            pickupAddressInput.setOnClickListener {
                this@DeliveryOrderFragment.viewModel.submitDelivery()
            }
            orderTypeInput.setOnClickListener {
                this@DeliveryOrderFragment.viewModel.resetOffer()
            }
            paymentMethodInput.setOnClickListener {
                this@DeliveryOrderFragment.viewModel.requestPaymentSelector()
            }
            deliveryAddressInput.setOnClickListener {
                this@DeliveryOrderFragment.viewModel.fetchOffer()
            }
            customerNameLayout.setOnClickListener {
                this@DeliveryOrderFragment.viewModel.dismissOffer()
            }
            confirmButton.setOnClickListener {
                this@DeliveryOrderFragment.viewModel.dismissError()
            }
        }

        viewModel.run {
            observeNavigationEvent().observe(viewLifecycleOwner, Observer {
                it.getContentIfNotHandled()?.let {
                    // The map reloads the booking placed; it is no first load, so it leads nowhere: the delivery's
                    // coordinator opens the next screen (ride tracking, or the card's authorization).
                    sharedBookingViewModel.onScreenChanged(null, false)
                }
            })
            observeValidationEvent().observe(viewLifecycleOwner, Observer {
                val state = it.getContentIfNotHandled()
                state?.let {
                    // The fields are checked in a fixed order: pickup, delivery, customer name,
                    // then type. Each field gets its error set or cleared from the matching flag
                    // in the state.
                    var doScroll = !showFieldError(
                        binding.pickupAddressLayout, !state.isPickupValid, true
                    )
                    doScroll = !showFieldError(
                        binding.deliveryAddressLayout, !state.isDeliveryValid, doScroll
                    )
                    doScroll = !showFieldError(
                        binding.customerNameLayout, !state.isCustomerNameValid, doScroll
                    )
                    showFieldError(
                        binding.typeLayout, !state.isDeliveryTypeValid, doScroll
                    )
                }
            })
        }

        // Both optional arguments left at their defaults
        viewModel.onScreenChanged()

        return binding.root
    }

    /**
     * Shows the shared inline error text when isError is true and clears it otherwise. Scrolls to
     * the layout's top only when both isError and doScroll are true. Returns false only for an
     * error shown without scrolling; a cleared field or a scrolled-to error returns true.
     */
    fun showFieldError(layout: TextInputLayout, isError: Boolean, doScroll: Boolean): Boolean {
        if (isError) {
            layout.error = getString(R.string.delivery_form_inline_error_message)
            if (!doScroll) {
                return false
            }
            // layout.top is measured within the layout's parent, so the scroll lands on the field
            // only if that parent fills the scroll view's content.
            binding.contentScrollView.scrollTo(0, layout.top)
        } else {
            layout.error = null
        }
        return true
    }

    /**
     * Runs before super so the root view is still reachable when the keyboard is hidden.
     */
    override fun onDestroy() {
        binding.root.hideKeyboard()
        super.onDestroy()
    }

    /**
     * Runs on every resume, including the first one after onCreateView and each return from
     * another screen such as the payment sheet.
     */
    override fun onResume() {
        super.onResume()
        viewModel.refresh()
    }

}
