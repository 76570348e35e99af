/*
 * Navigation action to the booking offer screen that records which screen the user came from,
 * defaulting to OTHER.
 */
package app.navigation.booking

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.belronex.core.presentation.ScreenType
import com.belronex.starminicabsApp.booking.R
import java.io.Serializable

data class OfferAction(
    val navFrom: ScreenType = ScreenType.OTHER
) : NavDirections {
    override fun getActionId() = R.id.nav_graph_booking_action_offer
    override fun getArguments(): Bundle = Bundle().apply {
        // Parcelable takes precedence when ScreenType implements both. A type implementing neither
        // leaves EXTRA_NAV_FROM unset, and the destination then receives an empty bundle.
        when {
            Parcelable::class.java.isAssignableFrom(ScreenType::class.java) -> {
                putParcelable("EXTRA_NAV_FROM", navFrom as Parcelable)
            }

            Serializable::class.java.isAssignableFrom(ScreenType::class.java) -> {
                putSerializable("EXTRA_NAV_FROM", navFrom as Serializable)
            }
        }
    }

    override fun toString(): String =
        "NavGraphBookingActionOffer(EXTRANAVFROM=$navFrom)"
}
