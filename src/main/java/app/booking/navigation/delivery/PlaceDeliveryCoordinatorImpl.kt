/*
 * Implements SettingsView by turning each callback into a move on the booking activity's
 * navigation graph. The graph is looked up afresh from whichever activity the provider reports as
 * current. With no current activity, the navigation steps do nothing, but repository and
 * flow-navigator calls still run. Some callbacks clear the trip in the repository before popping
 * back, and the confirmation callback reads the trip to pick its destination. Callbacks that may
 * arrive off the main thread post their navigation through runOnUiThread.
 */
package app.booking.navigation.delivery

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import app.navigation.booking.DeliveryPaymentAuthorizationAction
import app.resources.ActivityRoutes
import app.activity.ActivityProvider
import app.domain.model.ParcelableDomain
import app.domain.trip.TripRepository
import app.navigation3.Navigator
import app.navigation3.SettingsView
import app.domain.result.Resource
import app.util.isShown
import com.belronex.starminicabsApp.booking.R

internal class PlaceDeliveryCoordinatorImpl(
    private val contextProvider: ActivityProvider,
    private val currentBookingRepository: TripRepository,
    private val flowNavigator: Navigator
) : SettingsView {

    override fun hideWarning() {
        getNavController()?.navigate(R.id.nav_graph_delivery_search_delivery_address)
    }

    override fun showWarning() {
        // The result of popBackStack is ignored, so on an empty back stack nothing happens.
        getNavController()?.popBackStack()
    }

    override suspend fun handleEvent(event: ParcelableDomain) {
        // The event payload is not read, so every event leads to the same order form action.
        getNavController()?.navigate(R.id.nav_graph_action_delivery_order_form)
    }

    override fun dismissToast() {
        // Skips navigation while a sheet with this fragment tag is already showing, so a second
        // selector is not stacked on top.
        if (!isBottomSheetShown("com.belronex.passengerapp.presentation.payments.presentation.paymentmethods.PaymentMethodListBottomSheetFragment")) {
            getNavController()?.navigate(R.id.nav_graph_delivery_action_payment_selector)
        }
    }

    /** The delivery's request answers from a background coroutine, so the navigation is posted to the UI thread. */
    override fun showToast(id:String, text: String) {
        contextProvider.currentActivity?.runOnUiThread { getNavController()?.navigate(
            DeliveryPaymentAuthorizationAction(
                id,
                text
            )
        ) }
    }

    override fun showProfile() {
        getNavController()?.popBackStack()
    }

    override fun hideProfile() {
        getNavController()?.navigate(R.id.nav_graph_delivery_search_pickup_address)
    }

    override fun onPaymentAuthorizationError() {
        getNavController()?.popBackStack()
    }

    /** The payment sheet closes after a pick, which its view model reports from a background coroutine. */
    override fun onPaymentDismissed() {
        contextProvider.currentActivity?.runOnUiThread { getNavController()?.popBackStack() }
    }

    override fun goToAddCreditCard() {
        // The pop runs first, and then the flow navigator opens the add-payment-method route. The
        // second call runs even when no activity is current.
        getNavController()?.popBackStack()
        flowNavigator.navigate(ActivityRoutes.addPaymentMethodActivity)
    }

    override fun showSaving() {
        getNavController()?.popBackStack()
    }

    override suspend fun onDeliveryOrderDismissed() {
        // The suspending clear completes before the pop is attempted.
        currentBookingRepository.clearTrip()
        getNavController()?.popBackStack()
    }

    override fun hideSaving() {
        if (!isBottomSheetShown("com.belronex.booking.presentation.delivery.deliverytype.DeliveryTypeListBottomSheetFragment")) {
            getNavController()?.navigate(R.id.nav_graph_booking_action_delivery_type_selector)
        }
    }

    override suspend fun onPaymentAuthorizationDismissed() {
        currentBookingRepository.clearTrip()
        contextProvider.currentActivity?.runOnUiThread {
            // Pops back to the pickup destination and keeps it (inclusive is false), so every
            // destination above it is removed.
            getNavController()?.popBackStack(R.id.nav_graph_booking_pickup, false)
        }
    }

    override suspend fun onDeliveryConfirmed() {
        val bookingResponse = currentBookingRepository.getTrip()
        // Only a Success result navigates, and any other Resource leaves the screen as it is.
        if (bookingResponse is Resource.Success) {
            // With a vehicle assigned show the driver details, otherwise the pending ride tracking
            bookingResponse.data.vehicle?.let {
                contextProvider.currentActivity?.runOnUiThread {
                    getNavController()?.navigate(R.id.nav_graph_ride_tracking_action_driver_details)
                }
            } ?: contextProvider.currentActivity?.runOnUiThread {
                getNavController()?.navigate(R.id.nav_graph_ride_tracking_action_pending_ride_tracking)
            }
        }
    }

    /**
     * Found through the activity_booking_nav_host view on each call, so it follows the current
     * activity. The library's findNavController throws if that view has no NavController.
     */
    private fun getNavController() = contextProvider.currentActivity?.let {
        it.findNavController(R.id.activity_booking_nav_host)
    }

    /**
     * Only an AppCompatActivity has a support fragment manager, so any other activity type, or
     * none, counts as not shown.
     */
    private fun isBottomSheetShown(tag: String): Boolean =
        (contextProvider.currentActivity as? AppCompatActivity)?.supportFragmentManager?.isShown(tag)
            ?: false

}
