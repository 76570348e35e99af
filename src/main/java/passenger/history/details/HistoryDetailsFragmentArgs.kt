/*
 * Rebuilds the booking-details screen arguments from a navigation Bundle, requiring a non-null
 * string under "EXTRA_BOOKING_ID" and throwing IllegalArgumentException when the key is absent or
 * holds null.
 */
package passenger.history.details

import android.os.Bundle
import androidx.navigation.NavArgs

data class HistoryDetailsFragmentArgs(val bookingId: String) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): HistoryDetailsFragmentArgs {
            // Sets the bundle's class loader before any value is read from it.
            bundle.classLoader = HistoryDetailsFragmentArgs::class.java.classLoader
            val bookingId = if (bundle.containsKey("EXTRA_BOOKING_ID")) {
                bundle.getString("EXTRA_BOOKING_ID")
                    ?: throw IllegalArgumentException("Argument \"EXTRA_BOOKING_ID\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"EXTRA_BOOKING_ID\" is missing and does not have an android:defaultValue")
            }
            return HistoryDetailsFragmentArgs(bookingId)
        }
    }
}
