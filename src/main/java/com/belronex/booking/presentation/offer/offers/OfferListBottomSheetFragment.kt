package com.belronex.booking.presentation.offer.offers

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import app.booking.databinding.OfferListBinding
import app.booking.offer.OfferListAdapter
import booking.offers.list.OfferListBottomSheetFragmentArgs
import booking.offers.list.OfferListViewModel
import app.ui.base.BaseBottomSheetDialogFragment
import app.ui.base.inject
import com.belronex.starminicabsApp.booking.R

/**
 * Bottom sheet listing offers for the fleet passed in the navigation arguments, shown through
 * OfferListViewModel.
 */
class OfferListBottomSheetFragment : BaseBottomSheetDialogFragment<OfferListViewModel>() {

    lateinit var binding: OfferListBinding
    lateinit var adapter: OfferListAdapter

    /**
     * Cancelling by tap outside or back press tells the view model the sheet was dismissed.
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
        // Inflate view and obtain an instance of the binding class
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_offer_list_bottom_sheet,
            container,
            false
        )

        inject()

        // The adapter reads the current offer list lazily on each call, falling back to an empty
        // list while offerItems holds null.
        adapter = OfferListAdapter({
            viewModel.offerItems.value ?: listOf()
        })

        // Allows Data Binding to Observe LiveData with the lifecycle of this Fragment
        binding.lifecycleOwner = viewLifecycleOwner

        // Bind this view model to the layout
        binding.viewModel = viewModel

        binding.recyclerView.adapter = adapter

        // fleetId comes from the navigation arguments, so the sheet must be opened with
        // OfferListBottomSheetFragmentArgs.
        val fleetId = navArgs<OfferListBottomSheetFragmentArgs>().value.EXTRAFLEETID
        viewModel.loadOffers(fleetId)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the offers so a later sheet does not briefly show the previous list.
        viewModel.offerItems.value = ArrayList()
    }

    override fun onResume() {
        super.onResume()
        viewModel.resume()
    }
}
