/*
 * Builds the offer screen's navigation arguments from a Bundle. It reads the screen the user came
 * from under the key EXTRA_NAV_FROM and falls back to ScreenType.OTHER only when that key is
 * absent.
 */
package app.booking.offer

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.belronex.core.presentation.ScreenType
import java.io.Serializable

data class OfferFragmentArgs(val EXTRANAVFROM: ScreenType = ScreenType.OTHER) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OfferFragmentArgs {
            // Sets the class loader before reading so a stored ScreenType can be unmarshalled.
            bundle.classLoader = OfferFragmentArgs::class.java.classLoader
            val navFrom: ScreenType = if (bundle.containsKey("EXTRA_NAV_FROM")) {
                if (!Parcelable::class.java.isAssignableFrom(ScreenType::class.java) && !Serializable::class.java.isAssignableFrom(
                        ScreenType::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        ScreenType::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key present with a null value throws instead of defaulting, unlike a missing
                // key.
                bundle.get("EXTRA_NAV_FROM") as ScreenType?
                    ?: throw IllegalArgumentException("Argument \"EXTRA_NAV_FROM\" is marked as non-null but was passed a null value.")
            } else {
                ScreenType.OTHER
            }
            return OfferFragmentArgs(navFrom)
        }
    }
}
