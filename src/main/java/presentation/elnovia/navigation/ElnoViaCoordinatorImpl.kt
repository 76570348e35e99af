/*
 * Drives the booking navigation graph of whichever activity ActivityProvider currently exposes,
 * looking up its NavController on every call instead of keeping one. When no activity is current,
 * every navigation method does nothing and callSupport returns an error Result. end and goToStore
 * both call loadCurrentBooking on the cached booking source before leaving the ride screens. Phone
 * actions pass a number through the StringResolver and hand back its Result.
 */
package presentation.elnovia.navigation

import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.activity.ActivityProvider
import app.domain.model.ParcelableDomain
import app.domain.result.Result
import app.error.AppError
import app.flow.PlayStoreNavigator
import app.navigation3.StringResolver
import app.usecase.currentbooking.cached.CachedCurrentBookingSource
import com.belronex.starminicabsApp.booking.R

class ElnoViaCoordinatorImpl(
    private val contextProvider: ActivityProvider,
    private val clearCurrentBookingUseCase: CachedCurrentBookingSource,
    private val phoneNavigator: StringResolver,
    private val playStoreNavigator: PlayStoreNavigator,
) : ElnoViaCoordinator {

    /**
     * Looked up by the nav host id on each call, so it follows the current activity; null when
     * there is none.
     */
    private fun getNavController(): NavController? =
        contextProvider.currentActivity?.let { activity ->
            activity.findNavController(R.id.activity_booking_nav_host)
        }

    /**
     * Navigates to pending ride tracking for any event passed in; the event itself is never read.
     */
    override suspend fun handleEvent(event: ParcelableDomain) {
        getNavController()?.navigate(R.id.nav_graph_ride_tracking_action_pending_ride_tracking)
    }

    override fun goToAssigningDriver() {
        getNavController()?.navigate(R.id.nav_graph_ride_tracking_action_assigning_driver)
    }

    override fun goToWaitingConfirmation() {
        getNavController()?.navigate(R.id.nav_graph_ride_tracking_action_waiting_confirmation)
    }

    override fun goToDriverDetails() {
        getNavController()?.navigate(R.id.nav_graph_ride_tracking_action_driver_details)
    }

    override fun goToDriverDetailsAndPop() {
        // Pops back to the driver details entry and keeps it, since inclusive is false; nothing
        // changes if that entry is not on the back stack.
        getNavController()?.popBackStack(R.id.nav_graph_ride_tracking_driver_details, false)
    }

    override fun goToBookingTip() {
        getNavController()?.navigate(R.id.nav_graph_ride_tracking_action_booking_tip)
    }

    override fun goToRideRating() {
        getNavController()?.navigate(R.id.nav_graph_ride_tracking_action_booking_rating)
    }

    override fun goToCall() {
        getNavController()?.navigate(R.id.nav_graph_ride_tracking_action_call)
    }

    // Clears the current booking, then returns to the pickup screen
    override suspend fun end() {
        clearCurrentBookingUseCase.loadCurrentBooking()
        // Removes everything above the pickup destination while keeping pickup itself on the
        // stack.
        getNavController()?.popBackStack(R.id.nav_graph_booking_pickup, false)
    }

    override fun navigateUp() {
        getNavController()?.navigateUp()
    }

    override suspend fun goToStore() {
        // Both the booking call and opening the store are skipped when no activity is current.
        contextProvider.currentActivity?.let { activity ->
            clearCurrentBookingUseCase.loadCurrentBooking()
            playStoreNavigator.openStore(activity)
        }
    }

    override fun createDriverCallAction(driverPhoneNumber: String) = phoneNavigator.resolve(driverPhoneNumber)

    /**
     * An activity is needed to read the support number string, so without one an error Result is
     * returned and nothing is resolved.
     */
    override fun callSupport() =
        contextProvider.currentActivity?.let { activity ->
            phoneNavigator.resolve(
                activity.getString(com.belronex.starminicabsApp.R.string.support_phone_number)
            )
        } ?: Result.Error(AppError("Failed to call support"))
}
