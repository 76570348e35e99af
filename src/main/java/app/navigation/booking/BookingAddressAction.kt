/*
 * Navigation action to the booking address screen that carries which address field should get
 * focus, defaulting to the pickup field.
 */
package app.navigation.booking

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.belronex.core.presentation.AddressFieldType
import com.belronex.starminicabsApp.booking.R
import java.io.Serializable

data class BookingAddressAction(
    val focusedField: AddressFieldType = AddressFieldType.PICKUP
) : NavDirections {
    override fun getActionId() = R.id.nav_graph_booking_action_address
    override fun getArguments(): Bundle = Bundle().apply {
        // The branch depends only on what AddressFieldType implements, not on the value.
        // Parcelable is checked first, so it wins if the type implements both; if it implements
        // neither, the bundle goes out empty.
        when {
            Parcelable::class.java.isAssignableFrom(AddressFieldType::class.java) -> {
                putParcelable("EXTRA_FOCUSED_FIELD", focusedField as Parcelable)
            }

            Serializable::class.java.isAssignableFrom(AddressFieldType::class.java) -> {
                putSerializable("EXTRA_FOCUSED_FIELD", focusedField as Serializable)
            }
        }
    }

    override fun toString(): String =
        "NavGraphBookingActionAddress(EXTRAFOCUSEDFIELD=$focusedField)"
}
