/*
 * Rebuilds this screen's navigation argument from a Bundle. The EXTRA_BOOKING_ID key must be
 * present, but its value may still be null.
 */
package app.history.confirmation

import android.os.Bundle
import androidx.navigation.NavArgs

data class HistoryConfirmationFragmentArgs(

    val bookingId: String?

) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HistoryConfirmationFragmentArgs {
            bundle.classLoader = HistoryConfirmationFragmentArgs::class.java.classLoader
            var bookingId : String? = null
            // Only a missing key throws. A key stored with a null value passes and yields a null
            // bookingId.
            if (bundle.containsKey("EXTRA_BOOKING_ID")) {
                bookingId = bundle.getString("EXTRA_BOOKING_ID")

            } else {
                throw IllegalArgumentException("Required argument \"EXTRA_BOOKING_ID\" is missing and does not have an android:defaultValue")

            }
            return HistoryConfirmationFragmentArgs(bookingId)
        }
    }
}
