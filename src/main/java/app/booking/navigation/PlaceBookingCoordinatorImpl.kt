/*
 * Drives the booking flow's screen changes through the NavController of the booking activity's nav
 * host, looked up anew from the ActivityProvider's current activity on each call. When there is no
 * current activity, navigation through that controller is skipped. Several suspend methods first
 * reset shared booking state in the injected repositories (getLocation, cancelRide, clearSession,
 * clearTrip and the selected coupon) and only then navigate, so the screen they reach sees the
 * reset data. Calls that can run off the main thread post their navigation through runOnUiThread.
 * Some flows hand off to other navigators: the activity navigator, the favourites flow, the date
 * picker source and the settings view.
 */
package app.booking.navigation

import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.navigation.booking.BookingAddressAction
import app.navigation.booking.BookingPaymentAuthorizationAction
import app.navigation.booking.OfferAction
import app.navigation.booking.OffersAction
import app.resources.ActivityRoutes
import app.activity.ActivityProvider
import app.domain.model.ParcelableDomain
import app.booking.model.DomainBookingStatus as BookingStatus
import app.booking.model.DomainFleet
import app.domain.trip.TripRepository as CurrentBookingRepository
import app.domain.ride.RideRepository as CurrentCustomFieldsRepository
import app.domain.location.LocationRepository as CurrentFareRepository
import app.domain.session.SessionRepository as CurrentFleetsRepository
import app.domain.invert.InvertBookingAddressesUseCase
import app.coupon.update.SetCurrentCouponUseCase
import app.error.AppError
import app.booking.model.hasDriverAssigned
import app.navigation3.DatePickerSource as DateTimeNavigator
import app.navigation3.SettingsView as DeliveryCoordinator
import app.navigation3.Navigator
import app.navigation3.StringResolver as PhoneNavigator
import app.navigation3.ScreenView
import app.navigation3.start
import app.navigation.empty.EmptyNavigator as TipsFlowNavigator
import app.core.navigation.favourites.FavouritesFlowNavigator
import app.domain.result.Resource
import app.domain.result.Result
import app.util.safeLet
import com.belronex.core.presentation.AddressFieldType
import com.belronex.core.presentation.ScreenType
import com.belronex.starminicabsApp.booking.R
import org.threeten.bp.ZonedDateTime

/**
 * Holds no navigation state of its own: every controller-based call resolves the current activity
 * again, so a recreated activity is picked up without a new instance of this class.
 */
class PlaceBookingCoordinatorImpl(
    private val contextProvider: ActivityProvider,
    drawerNavigator: Navigator,
    private val activityNavigator: Navigator,
    tipsFlowNavigator: TipsFlowNavigator,
    private val favouritesFlowNavigator: FavouritesFlowNavigator,
    private val currentBookingRepository: CurrentBookingRepository,
    private val currentFareRepository: CurrentFareRepository,
    private val currentCustomFieldsRepository: CurrentCustomFieldsRepository,
    private val currentFleetsRepository: CurrentFleetsRepository,
    private val dateTimeNavigator: DateTimeNavigator,
    private val deliveryCoordinator: DeliveryCoordinator,
    private val invertBookingAddressesUseCase: InvertBookingAddressesUseCase,
    private val setCurrentSelectedCouponUseCase: SetCurrentCouponUseCase,
    private val phoneNavigator: PhoneNavigator
) : ScreenView {

    /**
     * popBackStack removes only the top destination; its Boolean result is ignored here and in the
     * other single pops, so popping an empty stack is silent.
     */
    override fun finish() {
        findNavController()?.popBackStack()
    }

    override fun showDetails(domainFleet: DomainFleet) {
        // A fleet with a null id is sent as an empty string, so the action is still built and
        // navigated.
        findNavController()?.navigate(OffersAction(domainFleet.id.orEmpty()))
    }

    override suspend fun goToDelivery() {
        // The addresses are swapped before the delivery flow starts, so that flow opens with the
        // inverted pair.
        invertBookingAddressesUseCase.invert()
        deliveryCoordinator.start()

    }

    override fun hideEmpty() {
        findNavController()?.popBackStack()
    }

    override fun showRetry() {
        findNavController()?.navigate(R.id.nav_graph_booking_action_date)
    }

    override fun showTitle() {
        findNavController()?.popBackStack()

    }

    override fun hideTitle() {
        findNavController()?.popBackStack()

    }

    override suspend fun onBookingConfirmed() {
        // Fare, custom-field and fleet state are reset here but the trip is kept, because the trip
        // is read next to choose the screen.
        currentFareRepository.getLocation()
        currentCustomFieldsRepository.cancelRide()
        currentFleetsRepository.clearSession()

        (currentBookingRepository.getTrip() as? Resource.Success)?.data?.apply {
            // Only a successful trip resource leads anywhere; any other resource or null data ends
            // the call with no navigation. UPCOMING_BOOKING gets the pre-booking confirmation
            // Runnable, built from this coordinator and run on the UI thread; every other status
            // goes to tracking.
            if (status == BookingStatus.UPCOMING_BOOKING) {
                contextProvider.currentActivity?.runOnUiThread(
                    PreBookingConfirmationNavigator(this@PlaceBookingCoordinatorImpl)
                )
            } else {
                goToElnoVia()
            }
        }
    }

    override suspend fun onFavSelectedFromPickup() {
        (currentBookingRepository.getTrip() as? Resource.Success)?.data?.apply {
            // Both set goes to the offer screen entered from pickup. Otherwise the address screen
            // opens focused on the missing field, with pickup checked first: pickup set and
            // destination null gives DESTINATION, while both null gives PICKUP.
            safeLet(pickup, destination) { _, _ ->
                findNavController()?.navigate(OfferAction(ScreenType.PICKUP))
                // An explicit Unit is needed because the navigate call yields null when there is
                // no controller, and that null would wrongly trigger the goToAddress fallback.
                Unit
            } ?: goToAddress(
                if (pickup == null) AddressFieldType.PICKUP
                else AddressFieldType.DESTINATION
            )
        }
    }

    override fun onStop() {
        findNavController()?.popBackStack()
    }

    /**
     * Open tracking screen
     */
    override suspend fun goToElnoVia() {
        (currentBookingRepository.getTrip() as? Resource.Success)?.data?.apply {
            // A trip with a driver opens driver details; otherwise pending ride tracking opens.
            // Either way the navigation is posted to the UI thread.
            if (hasDriverAssigned()) {
                contextProvider.currentActivity?.runOnUiThread {
                    findNavController()?.navigate(R.id.nav_graph_ride_tracking_action_driver_details)
                }
            } else {

                contextProvider.currentActivity?.runOnUiThread {
                    findNavController()?.navigate(R.id.nav_graph_ride_tracking_action_pending_ride_tracking)
                }

            }
        }
    }

    override fun goToOfferScreenFromAddress() {
        findNavController()?.navigate(OfferAction(ScreenType.ADDRESS))
    }

    /**
     * The params are ignored, and starting always begins from a fully reset pickup screen.
     */
    override suspend fun start(params: ParcelableDomain?) {
        goBackToPickup()
    }

    override fun scrollToTop() {
        findNavController()?.navigate(R.id.nav_graph_booking_action_notes)

    }

    override fun clearFields() {
        findNavController()?.popBackStack()
        // The booking destination is popped first, then the add-payment-method activity is
        // launched outside the booking nav graph.
        activityNavigator.navigate(ActivityRoutes.addPaymentMethodActivity)
    }

    override suspend fun handleEvent(event: ParcelableDomain) {
        // Intentionally empty
    }

    override suspend fun onBackFromAddressesPressed() {
        goBackToPickup()
    }

    /**
     * Wipes every piece of in-progress booking state, then pops back to the pickup destination,
     * keeping it (inclusive = false). Clearing happens first, so pickup reopens with empty data.
     * start, onBackFromAddressesPressed and showWelcome all reset this way.
     */
    suspend fun goBackToPickup() {
        currentBookingRepository.clearTrip()
        currentFareRepository.getLocation()
        currentCustomFieldsRepository.cancelRide()
        currentFleetsRepository.clearSession()
        contextProvider.currentActivity?.runOnUiThread {
            // With inclusive false, pickup stays on top. If pickup is not on the stack,
            // popBackStack returns false and leaves the stack unchanged.
            findNavController()?.popBackStack(
                R.id.nav_graph_booking_pickup,
                false
            )
        }

    }

    /**
     * Called from the booking's background work, so the navigation is posted to the UI thread, as the other screen
     * changes that follow a booking are.
     */
    override fun showMessage(paymentMethodId: String?, clientSecret: String?) {
        contextProvider.currentActivity?.runOnUiThread {
            findNavController()?.navigate(
                BookingPaymentAuthorizationAction(
                    paymentMethodId,
                    clientSecret
                )
            )
        }
    }

    override suspend fun showWelcome() {
        goBackToPickup()
    }

    override suspend fun showDate(date: ZonedDateTime?): Resource<ZonedDateTime> {
        // The initial date may be null. The picked value or failure comes back as the
        // DateTimeNavigator's Resource.
        return dateTimeNavigator.pickTime(date)
    }

    override suspend fun onOfferScreenDismissed(screenType: ScreenType?) {
        currentFareRepository.getLocation()
        currentCustomFieldsRepository.cancelRide()
        currentFleetsRepository.clearSession()
        setCurrentSelectedCouponUseCase.setCurrentSelectedCoupon(null)
        // The coupon and pricing state are dropped on every dismissal, but the trip's addresses
        // are cleared only when the offer screen was entered from pickup. For example, ADDRESS
        // keeps them while PICKUP wipes the trip.
        if (screenType == ScreenType.PICKUP) {
            currentBookingRepository.clearTrip()
        }

        contextProvider.currentActivity?.runOnUiThread {
            findNavController()?.popBackStack()
        }
    }

    override fun showProgress() {
        contextProvider.currentActivity?.runOnUiThread {
            findNavController()?.popBackStack()
        }
    }

    override suspend fun goToAddress(focusedField: AddressFieldType) {
        // Clearing the coupon before the address screen opens means any change of address drops a
        // previously chosen coupon.
        setCurrentSelectedCouponUseCase.setCurrentSelectedCoupon(null)
        findNavController()?.navigate(
            BookingAddressAction(
                focusedField
            )
        )
    }

    override fun dismissDialog() {
        findNavController()?.popBackStack()
    }

    override fun getResourceState(): Result {
        return contextProvider.currentActivity?.let {
            // The number comes from the app-level string resources, not the booking module's R. A
            // null from resolve and a missing activity both end in the same Result.Error.
            phoneNavigator.resolve(it.getString(com.belronex.starminicabsApp.R.string.support_phone_number)) ?: Result.Error(
                AppError(
                    "Failed to call support"
                )
            )
        } ?: Result.Error(AppError(("Failed to call support")))
    }

    override fun hideProgress() {
        findNavController()?.navigate(R.id.nav_graph_offer_action_coupons)

    }

    /** Called as the booking stops for its fields, off the main thread: navigation runs on the UI thread. */
    override fun hideKeyboard() {
        contextProvider.currentActivity?.runOnUiThread {
            findNavController()?.navigate(R.id.nav_graph_booking_action_custom_fields)
        }
    }


    override fun goToCreateFavourite(params: ParcelableDomain.CreateFavourite) {
        // This goes straight to the favourites flow navigator, not through the booking nav
        // controller.
        favouritesFlowNavigator.navigateWithParams(params)
    }

    override fun refresh() {
        findNavController()?.navigate(R.id.nav_graph_offer_action_payment_selector)
    }


    fun findNavController(): NavController? {
        // apply returns the activity, so the elvis branch runs only when currentActivity is null.
        // Otherwise the return inside apply exits with that activity's controller. androidx throws
        // IllegalStateException when the nav host view is absent, so callers' ?. covers only the
        // missing-activity case.
        contextProvider.currentActivity?.apply {
            return findNavController(R.id.activity_booking_nav_host)
        } ?: return null
    }

    override suspend fun pickDateRange(
        start: ZonedDateTime?,
        end: ZonedDateTime?
    ): Resource<ZonedDateTime> {
        // Both bounds may be null and are passed through unchanged; the picker's Resource is
        // returned as is.
        return dateTimeNavigator.pickDateInRange(start,end)
    }


}
