package com.belronex.booking.presentation.offer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import app.core.booking.databinding.FragmentOfferBinding
import app.booking.map.BookingViewModel
import app.core.booking.map.offer.GooglePayCancelAction
import app.core.booking.map.offer.GooglePayDismissAction
import app.core.booking.map.offer.GooglePayPrimaryAction
import app.core.booking.map.offer.GooglePaySecondaryAction
import app.core.booking.map.offer.OfferFragmentArgs
import app.booking.offer.OfferListAdapter
import app.booking.offer.OfferViewModel
import app.core.resources.ScrollObserver
import app.ui.base.BaseFragment
import app.ui.base.inject
import app.presentation.base.CustomDialog
import com.google.android.gms.wallet.PaymentData
import com.belronex.starminicabsApp.R
import m.z.t2

/**
 * Offer screen. Back handling, Google Pay results and the view's events are all passed to
 * OfferViewModel. Navigation goes through the shared BookingViewModel.
 */
class OfferFragment : BaseFragment<OfferViewModel>() {

    lateinit var adapter: OfferListAdapter
    lateinit var sharedBookingViewModel: BookingViewModel

    companion object {
        /**
         * This is in the companion and takes the fragment as a parameter. Each dialog action is
         * bound to that fragment's view model.
         */
        private fun showGooglePayDialog(fragment: OfferFragment) {
            CustomDialog(
                fragment.context,
                icon = R.drawable.ic_google_pay_banner,
                title = R.string.google_pay_dialog_title,
                description = R.string.google_pay_dialog_description,
                primaryBtnLabel = R.string.google_pay_primary_button,
                secondaryBtnLabel = R.string.google_pay_secondary_button,
                primaryAction = GooglePayPrimaryAction(fragment.viewModel),
                secondaryAction = GooglePaySecondaryAction(fragment.viewModel),
                dismissAction = GooglePayDismissAction(fragment.viewModel),
                cancelAction = GooglePayCancelAction(fragment.viewModel)
            ).show()
        }
    }

    override fun handleBackPress() {
        viewModel.onBackPressed()
    }

    /**
     * This always returns true, so back presses are handed to handleBackPress instead of the
     * default behaviour.
     */
    override fun canHandleBackPress(): Boolean = true

    @Suppress("DEPRECATION")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The callback is registered with this fragment as owner, so it is removed when the
        // fragment's lifecycle is destroyed. Both this callback and handleBackPress send the press
        // to the same view model method.
        requireActivity().onBackPressedDispatcher.addCallback(
            this, object : androidx.activity.OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onBackPressed()
                }
            })
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 555: Google Pay payment data request
        if (requestCode == 555) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // A null intent, or one from which PaymentData.getFromIntent yields null, is
                    // ignored. Any result code other than RESULT_OK does nothing either.
                    data?.let { intent ->
                        PaymentData.getFromIntent(intent)?.let { paymentData ->
                            viewModel.onCouponEntered(paymentData.toJson())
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
        this@OfferFragment.inject()
        lifecycleOwner = viewLifecycleOwner
        viewModel = this@OfferFragment.viewModel
        // The adapter gets a reference to the list getter rather than a snapshot, so it reads the
        // view model's current items each time it asks for them.
        adapter = OfferListAdapter(this@OfferFragment.viewModel::getOfferListItemViewModelList)
        fragmentOfferCellsRecyclerView.adapter = this@OfferFragment.adapter

        filterBar.setOnClickListener { this@OfferFragment.viewModel.onPaymentSelected() }
        footer.setOnClickListener { this@OfferFragment.viewModel.onAddressChanged() }
        resetButton.setOnClickListener { this@OfferFragment.viewModel.onStart() }
        clearButton.setOnClickListener { this@OfferFragment.viewModel.onTermsAccepted() }
        applyButton.setOnClickListener { this@OfferFragment.viewModel.onStop() }

        // Each event is read with fetch(), and only a non-null result leads on to booking
        // creation. This keeps one event from firing the step again after the view is recreated.
        this@OfferFragment.viewModel.navigationEvents().observe(viewLifecycleOwner) { event ->
            if (event.fetch() != null) {
                sharedBookingViewModel.navigateToBookingCreation()
            }
        }
        this@OfferFragment.viewModel.errorEvents().observe(this@OfferFragment) { error ->
            error.fetch()?.let {
                showGooglePayDialog(this@OfferFragment)
            }
        }
        this@OfferFragment.viewModel.noticeEvents().observe(this@OfferFragment) { notice ->
            notice.fetch()?.let {
                sharedBookingViewModel.onPromoCodeEvent(it)
            }
        }
        this@OfferFragment.viewModel.scrollEvents().observe(viewLifecycleOwner, ScrollObserver())

        // A state change in the shared booking model is passed on as its address field type. Null
        // fetch results are skipped.
        sharedBookingViewModel.screenState.observe(viewLifecycleOwner) { event ->
            event.fetch()?.let { state ->
                this@OfferFragment.viewModel.onAddressFieldChanged(state.addressFieldType)
            }
        }
        sharedBookingViewModel.onScreenChanged()
    }.root

    override fun onResume() {
        super.onResume()
        viewModel.resume()
    }

    override fun onStart() {
        super.onStart()
        // The navigation arguments are read on every start, so the view model is given the offer
        // id each time the fragment becomes visible again.
        val fragmentArgs by navArgs<OfferFragmentArgs>()
        viewModel.t2(fragmentArgs.offerId)
    }
}
