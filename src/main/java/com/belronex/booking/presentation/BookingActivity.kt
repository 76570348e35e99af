/*
 * Hosts the booking map, its buttons and chips, and the bottom sheet that holds the navigation
 * host. onCreate must assign the Dagger component first. It then takes the logger, menu and
 * booking view models from it, inflates the bindings, wires the buttons, attaches an observer
 * class to each booking LiveData stream, and finally calls onScreenChanged. Each fragment created
 * in the activity gets its view model through androidInjector and inject. Several also get the
 * activity's own booking view model as a shared one, and withDialogs shows their error dialogs
 * here. After each layout of a navigation-host screen a HeightAnimationRunnable is posted, and the
 * two top-level functions apply that screen's soft input mode and the sheet's peek height. The
 * marker fields and the car marker map hold what is on the map, and updateCarMarkers brings the
 * cars in line with each driver update.
 */
package com.belronex.booking.presentation

import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import app.booking.databinding.ActivityBookingBinding
import app.booking.databinding.DestMarkerMiniBinding
import app.booking.databinding.PickupMarkerMiniBinding
import app.booking.di.DaggerBookingComponent
import app.booking.di.component
import app.booking.map.ActionClickListener
import app.booking.map.AddressCameraObserver
import app.booking.map.BackClickListener
import app.booking.map.BookingMapObserver
import app.booking.map.BookingProgressObserver
import app.booking.map.BookingStateObserver
import app.booking.map.BookingViewModel
import app.booking.map.DestinationMarkerCoroutine
import app.booking.map.ElnoViaObserver
import app.booking.map.MapLoadObserver
import app.booking.map.MenuClickListener
import app.booking.map.PickupMarkerCoroutine
import app.booking.map.PickupSelectionClickListener
import app.booking.map.PrimaryChipObserver
import app.booking.map.SecondaryChipObserver
import app.booking.map.BookingScreenState
import app.booking.map.TertiaryChipObserver
import app.booking.map.ViewModelClickListener
import app.domain.coordinates.Coordinates2
import app.menu.AccountSwitchBottomSheetFragment
import app.pickup.DriverMapMarkerViewModel
import app.ui.base.BaseFragment
import com.belronex.booking.presentation.paymentauthorization.BookingPaymentAuthorizationFragment
import com.belronex.booking.presentation.paymentauthorization.DeliveryPaymentAuthorizationFragment
import com.belronex.booking.presentation.payment.DeliveryPaymentMethodListBottomSheetFragment
import com.belronex.booking.presentation.address.AddressFragment
import com.belronex.booking.presentation.delivery.DeliveryOrderFragment
import com.belronex.booking.presentation.delivery.deliverytype.DeliveryTypeListBottomSheetFragment
import com.belronex.booking.presentation.elnovia.presentation.awaiting.AssigningDriverFragment
import com.belronex.booking.presentation.elnovia.presentation.awaiting.WaitingConfirmationFragment
import com.belronex.booking.presentation.elnovia.presentation.driverdetails.DriverDetailsFragment
import com.belronex.booking.presentation.elnovia.presentation.driverdetails.call.ElnoViaCallBottomSheetFragment
import com.belronex.booking.presentation.elnovia.presentation.pending.PendingElnoViaFragment
import com.belronex.booking.presentation.pickup.PickupFragment
import com.belronex.booking.presentation.offer.OfferFragment
import com.belronex.booking.presentation.offer.offers.OfferListBottomSheetFragment
import com.belronex.booking.presentation.offer.customfields.CustomFieldDialogFragment
import com.belronex.booking.presentation.offer.payment.OfferPaymentMethodListBottomSheetFragment
import com.belronex.booking.presentation.offer.coupon.OfferCouponListBottomSheetFragment
import com.belronex.booking.presentation.offer.notes.NotesDialogFragment
import com.belronex.booking.presentation.offer.date.OfferDateBottomSheetFragment
import app.resources.Event
import app.presentation.base.DialogObserver
import app.presentation.base.MainScreen
import app.ui.base.ErrorDialogEvent
import com.belronex.core.presentation.AddressFieldType
import com.belronex.passengerapp.presentation.booking.confirmation.PreBookingConfirmationFragment
import com.belronex.passengerapp.presentation.booking.rating.BookingRatingFragment
import com.belronex.passengerapp.presentation.favourites.component.FavouritesStripFragment
import com.belronex.passengerapp.presentation.menu.MenuBaseActivity
import com.belronex.passengerapp.presentation.tips.component.TipsStripFragment
import com.belronex.passengerapp.presentation.tips.presentation.settip.SetTipBookingFragment
import com.belronex.starminicabsApp.booking.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import kotlinx.coroutines.launch

/**
 * The booking screen: the map with its markers and pin, the menu, back and location buttons, the chips over the map,
 * and the bottom sheet that holds the booking flow's navigation host. Its fragments get their view models from
 * [inject].
 */
class BookingActivity : MenuBaseActivity<BookingViewModel>(), HasAndroidInjector {

    /**
     * Assigned at the start of onCreate; inject reads it for every fragment, so it must be set
     * before any fragment asks for its view model.
     */
    lateinit var component: DaggerBookingComponent
    lateinit var binding: ActivityBookingBinding
    /**
     * Both mini marker bindings are inflated with no parent in onCreate and are not placed in the
     * activity's own layout.
     */
    lateinit var miniPickupMarkerViewBinding: PickupMarkerMiniBinding
    lateinit var miniDestinationMarkerViewBinding: DestMarkerMiniBinding

    /**
     * Null until a map has been handed to the activity; car markers are only added while it is
     * set.
     */
    var googleMap: GoogleMap? = null
    var pickupMarker: Marker? = null
    var destinationMarker: Marker? = null
    var driverMarker: Marker? = null
    /**
     * Car markers keyed by driver id; a null id is a valid key, so all drivers without an id share
     * one slot.
     */
    private val carMarkers = mutableMapOf<String?, Marker>()

    /** The bottom sheet's height, which the map keeps clear of; currentHeight is where its animation stands. */
    var sheetHeight = 0
    var currentHeight = 0

    val cameraCallback: GoogleMap.CancelableCallback? = null
    val defaultMarkerClickListener: GoogleMap.OnMarkerClickListener = MarkerClickListener

    /** A tap on the pickup or destination marker opens the address search for it. */
    val markerClickListener = GoogleMap.OnMarkerClickListener { marker ->
        val field = if (marker.tag == "PICKUP_MARKER_TAG") AddressFieldType.PICKUP else AddressFieldType.DESTINATION
        // Runs the marker's own step before posting the screen state, so the state change follows
        // it. A tag equal to "PICKUP_MARKER_TAG" picks the pickup field; any other tag, null
        // included, picks the destination.
        viewModel.viewModelScope.launch {
            if (field == AddressFieldType.PICKUP) PickupMarkerCoroutine(viewModel).run() else DestinationMarkerCoroutine(viewModel).run()
            viewModel.screenState.value = Event(BookingScreenState(field))
        }
        // Returning true marks the click as consumed, so the map skips its default camera move and
        // info window.
        true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the component is of another type; the three view models below must be
        // set before the binding receives viewModel.
        component = component() as DaggerBookingComponent
        logger = component.logger()
        menuViewModel = component.menuViewModel()
        viewModel = component.bookingViewModel()
        // The sheet takes the height of each screen the navigation host shows, each time it is laid out anew.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                // With recursive callbacks, fragments nested in the navigation host are reported
                // too. Only its direct BaseFragment children get a listener, and every later
                // layout of their view posts a fresh runnable, which runs after the layout pass
                // has finished.
                if (f.parentFragment is NavHostFragment && f is BaseFragment<*>) v.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                    v.post(HeightAnimationRunnable(v, f, this@BookingActivity))
                }
            }
        }, true)
        // Inflated without a parent, so the root only joins the window through setContentView
        // below.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_booking, null, false)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        miniPickupMarkerViewBinding = DataBindingUtil.inflate(layoutInflater, R.layout.booking_activity_pickup_marker, null, false)
        miniDestinationMarkerViewBinding = DataBindingUtil.inflate(layoutInflater, R.layout.booking_activity_dest_marker, null, false)
        setContentView(binding.root)
        // The MapView gets each lifecycle call forwarded by hand: onCreate here, then onResume,
        // onPause and onDestroy below.
        binding.mapView.onCreate(savedInstanceState)

        binding.menuButton.setOnClickListener(MenuClickListener(this))
        binding.backButton.setOnClickListener(BackClickListener(this))
        binding.locationButton.setOnClickListener(ViewModelClickListener(this))
        binding.markerContainer.setOnClickListener(PickupSelectionClickListener(this))

        // Each observer is bound to this activity's lifecycle. The pairing does not follow the
        // names: deliveryChip goes to SecondaryChipObserver, secondaryChip to
        // TertiaryChipObserver, and navigateToBookingHome to MapLoadObserver.
        viewModel.mapUpdates.observe(this, BookingMapObserver<Any>(this))
        viewModel.primaryChip.observe(this, PrimaryChipObserver(this))
        viewModel.deliveryChip.observe(this, SecondaryChipObserver(this))
        viewModel.secondaryChip.observe(this, TertiaryChipObserver(this))
        viewModel.driversAroundMeState.observe(this, BookingStateObserver<Any>(this))
        viewModel.etaState.observe(this, AddressCameraObserver<Any>(this))
        viewModel.navigateToBookingHome.observe(this, MapLoadObserver(this))
        viewModel.navigateToBookingCreation.observe(this, BookingProgressObserver<Any>(this))
        viewModel.elnoViaStatus.observe(this, ElnoViaObserver(this))

        // Called only once every observer above is attached.
        viewModel.onScreenChanged()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        // The map view resumes first, then the view model.
        viewModel.resume()
    }

    override fun onPause() {
        binding.mapView.onPause()
        // Stops the nearby-drivers updates and pauses the map before the superclass pause.
        viewModel.driversAroundMeViewModel.stop()
        super.onPause()
    }

    override fun onDestroy() {
        binding.mapView.onDestroy()
        super.onDestroy()
    }

    /**
     * Every injection request is cast to Fragment, so any other object throws a ClassCastException
     * here.
     */
    override fun androidInjector() = AndroidInjector<Any> { inject(it as Fragment) }

    override fun inject(baseFragment: Fragment) {
        // The when has no else, so a fragment type not listed here gets no view model from this
        // method. For the listed types, a dialog or list view model is built from the component's
        // delivery order or offer view model.
        when (baseFragment) {
            is BookingPaymentAuthorizationFragment -> baseFragment.viewModel = component.bookingPaymentAuthorizationViewModel()
            is DeliveryPaymentAuthorizationFragment -> baseFragment.viewModel = component.deliveryPaymentAuthorizationViewModel()
            is DeliveryPaymentMethodListBottomSheetFragment ->
                baseFragment.viewModel = component.deliveryPaymentMethodsViewModel(component.deliveryOrderViewModel()).withDialogs(baseFragment)
            is PickupFragment -> {
                // The pickup screen also receives the same menu view model instance the activity
                // holds, and the activity's booking view model.
                baseFragment.viewModel = component.pickupViewModel()
                baseFragment.menuViewModel = menuViewModel
                baseFragment.sharedBookingViewModel = viewModel
            }
            is AddressFragment -> baseFragment.viewModel = component.addressViewModel()
            is FavouritesStripFragment -> baseFragment.viewModel = component.favouritesStripViewModel()
            is AccountSwitchBottomSheetFragment -> baseFragment.viewModel = menuViewModel
            is DeliveryOrderFragment -> {
                // Error dialogs are observed with this fragment as lifecycle owner, so they stop
                // when it is destroyed.
                baseFragment.viewModel = component.deliveryOrderViewModel().withDialogs(baseFragment)
                baseFragment.sharedBookingViewModel = viewModel
            }
            is DeliveryTypeListBottomSheetFragment -> baseFragment.viewModel = component.deliveryTypeListViewModel().withDialogs(baseFragment)
            is PendingElnoViaFragment -> {
                baseFragment.viewModel = component.pendingElnoViaViewModel()
                baseFragment.sharedBookingViewModel = viewModel
            }
            is AssigningDriverFragment -> {
                baseFragment.viewModel = component.assigningDriverViewModel()
                baseFragment.sharedBookingViewModel = viewModel
            }
            is WaitingConfirmationFragment -> {
                baseFragment.viewModel = component.waitingConfirmationViewModel()
                baseFragment.sharedBookingViewModel = viewModel
            }
            is PreBookingConfirmationFragment -> baseFragment.viewModel = component.preBookingConfirmationViewModel().withDialogs(baseFragment)
            is ElnoViaCallBottomSheetFragment -> baseFragment.viewModel = component.callDriverViewModel()
            is BookingRatingFragment -> baseFragment.viewModel = component.bookingRatingViewModel()
            is DriverDetailsFragment -> {
                baseFragment.viewModel = component.driverDetailsViewModel()
                baseFragment.sharedBookingViewModel = viewModel
            }
            is TipsStripFragment -> baseFragment.viewModel = component.tipsStripViewModel().withDialogs(baseFragment)
            is SetTipBookingFragment -> baseFragment.viewModel = component.setTipBookingViewModel().withDialogs(baseFragment)
            is com.belronex.booking.presentation.address.search.SearchPickupAddressFragment -> baseFragment.viewModel = component.searchPickupAddressViewModel()
            is com.belronex.booking.presentation.address.search.SearchDeliveryAddressFragment -> baseFragment.viewModel = component.searchDeliveryAddressViewModel()
            is OfferFragment -> {
                baseFragment.viewModel = component.offerViewModel().withDialogs(baseFragment)
                baseFragment.sharedBookingViewModel = viewModel
            }
            is CustomFieldDialogFragment -> baseFragment.viewModel = component.customFieldsViewModel(component.offerViewModel()).withDialogs(baseFragment)
            is OfferListBottomSheetFragment -> baseFragment.viewModel = component.offerListViewModel(component.offerViewModel()).withDialogs(baseFragment)
            is OfferPaymentMethodListBottomSheetFragment -> baseFragment.viewModel = component.paymentMethodSelectionViewModel(component.offerViewModel()).withDialogs(baseFragment)
            is OfferCouponListBottomSheetFragment -> baseFragment.viewModel = component.offerCouponListViewModel(component.offerViewModel()).withDialogs(baseFragment)
            is NotesDialogFragment -> baseFragment.viewModel = component.notesViewModel(component.offerViewModel()).withDialogs(baseFragment)
            is OfferDateBottomSheetFragment -> baseFragment.viewModel = component.dateViewModel(component.offerViewModel()).withDialogs(baseFragment)
        }
    }

    /** The view model, whose error dialogs show over this activity while [screen] is there. */
    private fun <T : MainScreen> T.withDialogs(screen: Fragment) = also { dialog.observe(screen, DialogObserver<ErrorDialogEvent>(this@BookingActivity)) }

    /** Lays the navigation host's screen out anew, so that the sheet takes its height (the offer cards are in). */
    fun refreshNavHostFragment() {
        // Targets the navigation host's primary navigation fragment, the screen currently shown.
        // Its new layout can fire the listener added in onCreate and so resize the sheet. If the
        // host, the screen or its view is missing, nothing happens.
        supportFragmentManager.findFragmentById(R.id.activity_booking_nav_host)?.childFragmentManager?.primaryNavigationFragment?.view?.requestLayout()
    }

    /**
     * Compares exactly: any difference in latitude or longitude, however small, counts as a move.
     */
    fun isMarkerPositionChanged(marker: Marker, coordinates: Coordinates2) =
        marker.position.latitude != coordinates.latitude || marker.position.longitude != coordinates.longitude

    /** Keeps the pin on the camera's target, which the sheet's padding moves up by half its height. */
    fun updatePickupMarkerPosition() {
        // A sheet 600 px high moves the pin 300 px up.
        binding.markerContainer.translationY = -sheetHeight / 2f
    }

    /**
     * A null bearing draws the car pointing at 0 degrees, and the car drawable is decoded again
     * for every new marker.
     */
    fun createCarMarkerOptions(coordinates: Coordinates2, bearing: Float?): MarkerOptions? =
        MarkerOptions().position(LatLng(coordinates.latitude, coordinates.longitude)).rotation(bearing ?: 0f)
            .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.drawable.ic_car_booking)))

    /** Shows the drivers nearby: a car for each, moved or turned as they report, and none for drivers gone. */
    fun updateCarMarkers(state: DriverMapMarkerViewModel) {
        // Drivers without coordinates count as gone. The next line takes every marker whose id is
        // not among those left off the map and out of carMarkers.
        val shown = state.driversToUpdate.filter { it.coordinates != null }
        (carMarkers.keys - shown.map { it.id }.toSet()).forEach { carMarkers.remove(it)?.remove() }
        // Example: markers for A and B, then an update with B moved and a new C: A is removed, B
        // moved, C added.
        shown.forEach { car ->
            val coordinates = car.coordinates!!
            // An existing marker moves, and turns only when a rotation is reported, keeping its
            // old one otherwise. A new driver gets a marker only if the map is set; otherwise
            // nothing is stored, so a later update tries again.
            carMarkers[car.id]?.apply {
                position = LatLng(coordinates.latitude, coordinates.longitude)
                car.rotationInDeg?.let { rotation = it }
            } ?: createCarMarkerOptions(coordinates, car.rotationInDeg)?.let { options ->
                googleMap?.addMarker(options)?.let { carMarkers[car.id] = it }
            }
        }
    }

    fun showPrimaryChip(text: CharSequence, startIcon: Drawable?, onClickListener: (() -> Unit)?) {
        binding.primaryChipText.text = text
        binding.primaryChipText.visibility = View.VISIBLE
        binding.primaryChipText.setCompoundDrawablesRelativeWithIntrinsicBounds(startIcon, null, null, null)
        // A null listener clears the chip's click listener; otherwise the lambda is wrapped in
        // ActionClickListener.
        binding.primaryChip.setOnClickListener(onClickListener?.let { ActionClickListener(it) })
        binding.primaryChip.visibility = View.VISIBLE
    }

    fun hideElnoViaStatus() {
        // GONE rather than INVISIBLE, so the status takes no room in the layout.
        binding.rideStatus.visibility = View.GONE
    }

    /** A result that the screen shown asked of this activity (the payment service's confirmation) goes to that screen. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded after the superclass call; with no screen shown, the result goes nowhere else.
        supportFragmentManager.findFragmentById(R.id.activity_booking_nav_host)?.childFragmentManager?.primaryNavigationFragment
            ?.onActivityResult(requestCode, resultCode, data)
    }
}

/** The input mode the fragment asks for, once the sheet has its height. */
fun applySoftInputModeFromState(activity: BookingActivity, fragment: BaseFragment<*>) {
    // A null mode leaves the window's current soft input mode unchanged.
    fragment.getSoftInputMode()?.let { activity.window.setSoftInputMode(it) }
}

fun applySheetPeekHeight(activity: BookingActivity, height: Int) {
    // BottomSheetBehavior.from throws unless bottomSheet sits in a CoordinatorLayout with a
    // BottomSheetBehavior attached.
    BottomSheetBehavior.from(activity.binding.bottomSheet).peekHeight = height
}
