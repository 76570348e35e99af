/*
 * Carries the navigation argument for the address screen, which is the field that should take
 * focus. fromBundle rebuilds it from a Bundle: a present key is cast to AddressFieldType and must
 * not be null, and a missing key falls back to PICKUP.
 */
package app.booking.address2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.belronex.core.presentation.AddressFieldType
import java.io.Serializable

data class AddressFragmentArgs(
    val EXTRAFOCUSEDFIELD: AddressFieldType = AddressFieldType.PICKUP
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddressFragmentArgs {
            // Setting the class loader first lets the Bundle unparcel AddressFieldType values
            // using this module's classes.
            bundle.classLoader = AddressFragmentArgs::class.java.classLoader
            val focusedField: AddressFieldType
            if (bundle.containsKey("EXTRA_FOCUSED_FIELD")) {
                if (Parcelable::class.java.isAssignableFrom(AddressFieldType::class.java) || Serializable::class.java.isAssignableFrom(AddressFieldType::class.java)) {
                    focusedField = bundle.get("EXTRA_FOCUSED_FIELD") as AddressFieldType?
                        ?: throw IllegalArgumentException("Argument \"EXTRA_FOCUSED_FIELD\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException("${AddressFieldType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key is not an error, so a Bundle with no arguments yields PICKUP.
                focusedField = AddressFieldType.PICKUP
            }
            return AddressFragmentArgs(focusedField)
        }
    }
}
