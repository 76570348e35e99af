package app.booking.navigation

import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.navigation.booking.BookingAddressAction
import app.navigation.booking.BookingPaymentAuthorizationAction
import app.navigation.booking.OfferAction
import app.navigation.booking.OffersAction
import app.core.ActivityDestination
import app.activity.ActivityProvider
import app.domain.model.ParcelableDomain
import app.core.domain.model.booking.BookingStatus
import app.booking.model.DomainFleet
import app.core.domain.repository.booking.CurrentBookingRepository
import app.core.domain.repository.customfields.CurrentCustomFieldsRepository
import app.core.domain.repository.fare.CurrentFareRepository
import app.core.domain.repository.fleets.CurrentFleetsRepository
import app.domain.invert.InvertBookingAddressesUseCase
import app.coupon.update.SetCurrentCouponUseCase
import app.error.AppError
import app.core.extensions.hasDriverAssigned
import app.core.navigation.DateTimeNavigator
import app.core.navigation.DeliveryCoordinator
import app.navigation3.Navigator
import app.core.navigation.PhoneNavigator
import app.core.navigation.PlaceBookingCoordinator
import app.core.navigation.favourites.FavouritesFlowNavigator
import app.core.navigation.tips.TipsFlowNavigator
import app.domain.result.Resource
import app.domain.result.Result
import app.util.safeLet
import com.belronex.core.presentation.AddressFieldType
import com.belronex.core.presentation.ScreenType
import com.belronex.starminicabsApp.booking.R
import org.threeten.bp.ZonedDateTime

/**
 * Booking-flow coordinator. Every screen change goes through findNavController(), so each call
 * does nothing when no activity is current instead of throwing.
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
) : PlaceBookingCoordinator {

    override fun finish() {
        findNavController()?.popBackStack()
    }

    override fun showDetails(domainFleet: DomainFleet) {
        findNavController()?.navigate(OffersAction(domainFleet.id))
    }

    /**
     * The booking's addresses are inverted before the delivery flow starts, so delivery sees them
     * in reversed order.
     */
    override suspend fun goToDelivery() {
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

    /**
     * Fare, custom fields and fleets are cleared before the booking is read. The booking itself is
     * kept, because the tracking and pre-booking screens that follow still read it.
     */
    override suspend fun onBookingConfirmed() {
        currentFareRepository.clearFare()
        currentCustomFieldsRepository.clearCustomFields()
        currentFleetsRepository.clearFleets()

        (currentBookingRepository.getBooking() as? Resource.Success)?.data?.apply {
            // An upcoming (pre-)booking gets a confirmation screen on the UI thread. Any other
            // status goes straight to ride tracking. A booking that is not a Success does nothing.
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
        (currentBookingRepository.getBooking() as? Resource.Success)?.data?.apply {
            // The offer screen opens only when both pickup and destination are set. Otherwise the
            // address screen opens, focused on pickup if that is missing, else on destination. The
            // trailing Unit makes the lambda non-null, so the elvis branch runs only when an
            // address is null.
            safeLet(pickup, destination) { _, _ ->
                findNavController()?.navigate(OfferAction(ScreenType.PICKUP))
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
        (currentBookingRepository.getBooking() as? Resource.Success)?.data?.apply {
            // The driver-details screen is chosen when a driver is assigned; otherwise pending
            // tracking is shown. Navigation is posted with runOnUiThread because this suspend
            // function may run off the main thread.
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

    override fun showEmpty() {
        findNavController()?.navigate(OfferAction(ScreenType.ADDRESS))
    }

    override suspend fun onStart() {
        goBackToPickup()
    }

    override fun scrollToTop() {
        findNavController()?.navigate(R.id.nav_graph_booking_action_notes)

    }

    override fun clearFields() {
        // The booking graph is popped first; a new activity destination is then launched through
        // activityNavigator.
        findNavController()?.popBackStack()
        activityNavigator.navigate(ActivityDestination.create())
    }

    override suspend fun handleEvent(event: ParcelableDomain) {
        // Intentionally empty
    }

    override suspend fun loadMore() {
        goBackToPickup()
    }

    /**
     * Wipes every piece of in-progress booking state, then pops back to the pickup destination,
     * keeping it (inclusive = false). Clearing happens first, so pickup reopens with empty data.
     * onStart, loadMore and showWelcome all reset this way.
     */
    suspend fun goBackToPickup() {
        currentBookingRepository.clearBooking()
        currentFareRepository.clearFare()
        currentCustomFieldsRepository.clearCustomFields()
        currentFleetsRepository.clearFleets()
        contextProvider.currentActivity?.runOnUiThread {
            findNavController()?.popBackStack(
                R.id.nav_graph_booking_pickup,
                false
            )
        }

    }

    override fun showMessage(paymentMethodId: String?, clientSecret: String?) {
        findNavController()?.navigate(
            BookingPaymentAuthorizationAction(
                paymentMethodId,
                clientSecret
            )
        )
    }

    override suspend fun showWelcome() {
        goBackToPickup()
    }

    override suspend fun showDate(date: ZonedDateTime): Resource<ZonedDateTime> {
        return dateTimeNavigator.pickTime(date)
    }

    /**
     * The coupon is reset along with fare data on every dismissal. The booking is dropped only
     * when leaving from the PICKUP screen type, so the addresses survive when another screen type
     * is dismissed.
     */
    override suspend fun onOfferScreenDismissed(screenType: ScreenType) {
        currentFareRepository.clearFare()
        currentCustomFieldsRepository.clearCustomFields()
        currentFleetsRepository.clearFleets()
        setCurrentSelectedCouponUseCase.setCurrentSelectedCoupon(null)
        if (screenType == ScreenType.PICKUP) {
            currentBookingRepository.clearBooking()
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

    /**
     * A selected coupon is cleared before the addresses can change.
     */
    override suspend fun goToAddress(focusedField: AddressFieldType) {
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

    /**
     * Yields an error result when there is no current activity, or when phoneNavigator.call
     * returns null. In both cases the message is the same.
     */
    override fun getResourceState(): Result {
        return contextProvider.currentActivity?.let {
            phoneNavigator.call(it.getString(com.belronex.starminicabsApp.R.string.support_phone_number)) ?: Result.Error(
                AppError(
                    "Failed to call support"
                )
            )
        } ?: Result.Error(AppError(("Failed to call support")))
    }

    override fun hideProgress() {
        findNavController()?.navigate(R.id.nav_graph_offer_action_coupons)

    }

    override fun hideKeyboard() {
        findNavController()?.navigate(R.id.nav_graph_booking_action_custom_fields)
    }


    override fun showItem(params: ParcelableDomain.CreateFavourite) {
        favouritesFlowNavigator.navigateWithParams(params)
    }

    override fun refresh() {
        findNavController()?.navigate(R.id.nav_graph_offer_action_payment_selector)
    }


    /**
     * Returns null when ActivityProvider has no current activity. The host id must exist in that
     * activity's layout; Navigation throws if the view is not found.
     */
    fun findNavController(): NavController? {
        contextProvider.currentActivity?.apply {
            return findNavController(R.id.activity_booking_nav_host)
        } ?: return null
    }

    /**
     * start may be null; end is required.
     */
    override suspend fun pickDateRange(
        start: ZonedDateTime?,
        end: ZonedDateTime
    ): Resource<ZonedDateTime> {
        return dateTimeNavigator.pickDateInRange(start,end)
    }


}
