/*
 * Runs the offer screen. It inflates a data-bound layout, binds its views and an offer list to the
 * screen's own view model, and relays one-shot events between that view model and a shared
 * BookingViewModel. Clicks and back presses go to view-model methods. Events coming back from the
 * view model either navigate through the shared model, open a Google Pay dialog or forward a
 * promo-code result. The Google Pay activity result also lands in the view model, and navigation
 * arguments reach it each time the fragment starts.
 */
package com.belronex.booking.presentation.offer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import app.booking.databinding.FragmentOfferBinding
import app.booking.map.BookingViewModel
import app.booking.offer.OfferFragmentArgs
import app.booking.offer.OfferListAdapter
import app.booking.offer.OfferViewModel
import app.booking.offer.NativePayAcceptRef as GooglePayPrimaryAction
import app.booking.offer.NativePayDismissRef as GooglePaySecondaryAction
import app.booking.offer.NativePayDismissedCallbackRef as GooglePayDismissAction
import app.booking.offer.NativePayShownRef as GooglePayCancelAction
import app.core.resources.ScrollObserver
import app.ui.base.BaseFragment
import app.ui.base.inject
import app.presentation.base.CustomDialog
import com.google.android.gms.wallet.PaymentData
import com.belronex.starminicabsApp.R

class OfferFragment : BaseFragment<OfferViewModel>() {

    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: OfferListAdapter
    /**
     * Read inside onCreateView, so it must be assigned before the view is created or that lateinit
     * access throws.
     */
    lateinit var sharedBookingViewModel: BookingViewModel

    companion object {
        /**
         * Each dialog callback (positive, negative, cancel, show) gets its own object wrapping the
         * same view model, so whatever the user does with the dialog is reported there.
         */
        private fun showGooglePayDialog(fragment: OfferFragment) {
            CustomDialog(
                fragment.context,
                iconResId = R.drawable.ic_google_pay_banner,
                titleResId = R.string.google_pay_dialog_title,
                messageResId = R.string.google_pay_dialog_description,
                positiveBtnResId = R.string.google_pay_primary_button,
                negativeBtnResId = R.string.google_pay_secondary_button,
                positiveAction = GooglePayPrimaryAction(fragment.viewModel),
                negativeAction = GooglePaySecondaryAction(fragment.viewModel),
                cancelAction = GooglePayDismissAction(fragment.viewModel),
                showAction = GooglePayCancelAction(fragment.viewModel)
            ).show()
        }
    }

    /**
     * The base-class back hook and the dispatcher callback below both end in requestDismiss,
     * whichever path the back press takes.
     */
    override fun handleBackPress() {
        viewModel.requestDismiss()
    }

    /**
     * Returning true unconditionally means back is always claimed by this screen.
     */
    override fun canHandleBackPress(): Boolean = true

    @Suppress("DEPRECATION")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The callback is tied to this fragment's lifecycle, so the dispatcher drops it once the
        // fragment is destroyed. While the fragment is active it is enabled from the start.
        requireActivity().onBackPressedDispatcher.addCallback(
            this, object : androidx.activity.OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.requestDismiss()
                }
            })
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 555: Google Pay payment data request
        if (requestCode == 555) {
            // Only RESULT_OK is handled. A cancelled or failed result does nothing, and so does a
            // missing intent or a null PaymentData.
            when (resultCode) {
                Activity.RESULT_OK -> {
                    data?.let { intent ->
                        PaymentData.getFromIntent(intent)?.let { paymentData ->
                            viewModel.requestGooglePayPaymentMethodFromIntent(paymentData.toJson())
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DataBindingUtil.inflate<FragmentOfferBinding>(
        inflater, com.belronex.starminicabsApp.booking.R.layout.fragment_offer, container, false
    ).apply {
        // Must run before anything below reads viewModel or sharedBookingViewModel.
        this@OfferFragment.inject()
        lifecycleOwner = viewLifecycleOwner
        viewModel = this@OfferFragment.viewModel
        // The adapter gets a reference to currentOffers, not a copy of the current list.
        adapter = OfferListAdapter(this@OfferFragment.viewModel::currentOffers)
        chipRecycler.adapter = this@OfferFragment.adapter

        filterBar.setOnClickListener { this@OfferFragment.viewModel.onBookButtonClicked() }
        footer.setOnClickListener { this@OfferFragment.viewModel.onShowAllOffersClicked() }
        resetButton.setOnClickListener { this@OfferFragment.viewModel.onPaymentButtonClicked() }
        clearButton.setOnClickListener { this@OfferFragment.viewModel.onTermsClicked() }
        applyButton.setOnClickListener { this@OfferFragment.viewModel.onDateSelectionClicked() }

        // Only an event whose fetch() returns non-null triggers navigation to booking creation.
        this@OfferFragment.viewModel.offersShownEvent.observe(viewLifecycleOwner) { event ->
            if (event.fetch() != null) {
                sharedBookingViewModel.navigateToBookingCreation()
            }
        }
        // Any non-null payload of this event opens the Google Pay dialog. The payload itself is
        // not used.
        this@OfferFragment.viewModel.navigationEvent.observe(viewLifecycleOwner) { error ->
            error.fetch()?.let {
                showGooglePayDialog(this@OfferFragment)
            }
        }
        this@OfferFragment.viewModel.promoCodeResult.observe(viewLifecycleOwner) { notice ->
            notice.fetch()?.let {
                sharedBookingViewModel.onPromoCodeEvent(it)
            }
        }
        // Scroll handling is delegated to ScrollObserver rather than a lambda.
        this@OfferFragment.viewModel.refreshTrigger.observe(viewLifecycleOwner, ScrollObserver())

        // Screen-state events from the shared model are forwarded to this screen's view model as
        // their address field type.
        sharedBookingViewModel.screenState.observe(viewLifecycleOwner) { event ->
            event.fetch()?.let { state ->
                this@OfferFragment.viewModel.onRequestAddressChange(state.addressFieldType)
            }
        }
        // The map reloads the booking to draw its route; it is no first load, so it leads nowhere.
        sharedBookingViewModel.onScreenChanged(null, false)
    }.root

    override fun onResume() {
        super.onResume()
        viewModel.onScreenResumed()
    }

    override fun onStart() {
        super.onStart()
        // The arguments are read on every start, so onScreenChanged runs again after each return
        // from the background, not only on the first display.
        val fragmentArgs by navArgs<OfferFragmentArgs>()
        viewModel.onScreenChanged(fragmentArgs.EXTRANAVFROM)
    }
}
