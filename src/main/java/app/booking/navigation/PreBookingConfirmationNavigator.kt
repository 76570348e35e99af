/*
 * When run, navigates the coordinator's nav controller to pre-booking confirmation, and does
 * nothing when no controller is found.
 */
package app.booking.navigation

import com.belronex.starminicabsApp.booking.R

class PreBookingConfirmationNavigator(
    private val coordinator: PlaceBookingCoordinatorImpl
) : Runnable {

    override fun run() {
        coordinator.findNavController()?.navigate(R.id.nav_graph_booking_action_pre_booking_confirmation)
    }

}
