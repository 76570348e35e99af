/*
 * Shows a bottom sheet listing coupons. It inflates a data-bound layout, fills a RecyclerView from
 * the view model's visibleItems, and opens an input dialog for each dialog event the view model
 * emits. Lifecycle steps are forwarded to the view model: loadCoupons after the view exists,
 * resume on every resume, dismiss on cancel and onClose on destroy.
 */
package com.belronex.booking.presentation.offer.coupon

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.booking.databinding.CouponListBottomSheetBinding as FragmentOfferCouponListBottomSheetBinding
import app.offer.coupon.OfferCouponListViewModel
import app.resources.GenericInputEvent as DialogMessage
import app.ui.base.BaseBottomSheetDialogFragment
import app.ui.base.inject
import app.core.history.dialog.DialogBuilder
import app.coupon.list.CouponBottomSheetAdapter
import com.belronex.starminicabsApp.R

class OfferCouponListBottomSheetFragment : BaseBottomSheetDialogFragment<OfferCouponListViewModel>() {

    /**
     * Set in onCreateView and returned as the root view.
     */
    lateinit var binding: FragmentOfferCouponListBottomSheetBinding

    companion object {
        /**
         * The dialog asks for a code under the event's title and hint; its positive button is
         * labelled OK and hands the code typed to the event's action.
         */
        private fun showMessageDialog(fragment: OfferCouponListBottomSheetFragment, dialog: DialogMessage) {
            DialogBuilder(
                fragment.context,
                positiveText = R.string.dialog_button_ok,
                input = dialog,
            ).show()
        }
    }

    /**
     * Runs only when the sheet is cancelled, for example by back or an outside touch. A
     * programmatic dismiss does not reach here.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModel.dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate<FragmentOfferCouponListBottomSheetBinding>(
                inflater,
                com.belronex.starminicabsApp.booking.R.layout.fragment_offer_coupon_list_bottom_sheet,
                container,
                false
            ).apply {
                // The view model is read right after this call, so injection has to come first.
                this@OfferCouponListBottomSheetFragment.inject()
                // The adapter is given a reference to visibleItems rather than a snapshot of the
                // list.
                val adapter = CouponBottomSheetAdapter(this@OfferCouponListBottomSheetFragment.viewModel::visibleItems)
                lifecycleOwner = viewLifecycleOwner
                viewModel = this@OfferCouponListBottomSheetFragment.viewModel
                recyclerView.adapter = adapter

                // A non-null fetch() result opens the input dialog.
                this@OfferCouponListBottomSheetFragment.viewModel.dialogEvents.observe(viewLifecycleOwner) { event ->
                    event.fetch()?.let { dialog ->
                        showMessageDialog(this@OfferCouponListBottomSheetFragment, dialog)
                    }
                }
            }
        return binding.root
    }

    override fun onDestroy() {
        // The view model is injected only in onCreateView, so the check skips onClose when that
        // never ran.
        if (hasViewModel()) viewModel.onClose()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        viewModel.resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has registered the dialog observer, so events raised while
        // loading are not missed.
        viewModel.loadCoupons()
    }
}
