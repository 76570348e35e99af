/*
 * Navigation action to the booking offers list. It requires a non-null fleet id, which is passed
 * under EXTRA_FLEET_ID.
 */
package app.navigation.booking

import android.os.Bundle
import androidx.navigation.NavDirections
import com.belronex.starminicabsApp.booking.R

data class OffersAction(val fleetId: String) : NavDirections {
    override fun getActionId() = R.id.nav_graph_booking_action_offers
    override fun getArguments(): Bundle = Bundle().apply {
        putString("EXTRA_FLEET_ID", fleetId)
    }

    override fun toString(): String =
        "NavGraphBookingActionOffers(EXTRAFLEETID=$fleetId)"
}
