/*
 * Shows the pickup card, binding it to PickupViewModel and MenuViewModel and forwarding clicks on
 * the location and account-switch items to them. It keeps the shared BookingViewModel in step:
 * each pickup state emission and the favourites strip's laid-out callback call
 * onUserCancelledAction, a handled result refreshes it, and a granted permission refreshes its
 * location. onStart refreshes the pickup view model and onResume resumes it.
 */
package com.belronex.booking.presentation.pickup

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.booking.databinding.PickupFragmentBinding
import app.booking.map.BookingViewModel
import app.pickup.PickupViewModel
import app.analytics.events2.PickupSetDestinationSelected
import app.ui.base.BaseFragment
import app.menu.MenuViewModel
import com.belronex.core.domain.model.favourites.DomainFavourite
import com.belronex.passengerapp.presentation.favourites.component.FavouritesStripFragment
import com.belronex.starminicabsApp.booking.R
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import app.util.launchTrackEvent

class PickupFragment : BaseFragment<PickupViewModel>() {

    @Inject
    lateinit var menuViewModel: MenuViewModel

    @Inject
    lateinit var sharedBookingViewModel: BookingViewModel


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<PickupFragmentBinding>(
                inflater, R.layout.fragment_pickup, container, false
        ).apply {
            // Injected before menuViewModel is bound two lines below, since reading that lateinit
            // field earlier would throw.
            AndroidSupportInjection.inject(this@PickupFragment)
            setLifecycleOwner(this@PickupFragment)
            setPickupDetails(viewModel)
            setPickupViewModel(menuViewModel)
            locationItem.setOnClickListener {
                // The analytics event is sent before the selection is handled.
                viewModel.launchTrackEvent(viewModel.trackAnalyticsEventUseCase, PickupSetDestinationSelected)
                viewModel.onPickupSelected()
            }
            switchItem.setOnClickListener {
                menuViewModel.onAccountSwitchRequested()
                // The switch is toggled locally right after the request, without waiting for any
                // result.
                switchItem.toggle()
            }
        }

        // The state is only observed here; its values need no handling
        sharedBookingViewModel.pickupCardState.observe(viewLifecycleOwner, Observer {
        })
        viewModel.state.observe(viewLifecycleOwner, Observer {
            // Every state value, whatever it holds, calls onUserCancelledAction.
            sharedBookingViewModel.onUserCancelledAction()
        })

        (childFragmentManager.findFragmentById(R.id.fragment_pickup_favourites) as FavouritesStripFragment).apply {
            // The cast above throws if the fragment_pickup_favourites slot holds no
            // FavouritesStripFragment; the block given to runWhenLaidOut calls
            // onUserCancelledAction, and each selected favourite goes to onFavouriteSelected.
            runWhenLaidOut {
                sharedBookingViewModel.onUserCancelledAction()
            }
            observeSelectedFavourite { favourite: DomainFavourite ->
                this@PickupFragment.viewModel.onFavouriteSelected(favourite)
            }
        }

        viewModel.result.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.also {
                // Only a result not handled before refreshes the booking view model.
                sharedBookingViewModel.refresh()
            }
        })

        return binding.root
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked and requestCode is ignored; an empty array gives
        // null and skips the location refresh.
        if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) sharedBookingViewModel.refreshLocation()
    }

    override fun onResume() {
        super.onResume()
        viewModel.resume()
    }

    override fun onStart() {
        // onStart runs before onResume, so on each return to the foreground refresh() comes first,
        // then resume().
        super.onStart()
        viewModel.refresh()
    }

}
