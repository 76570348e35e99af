/*
 * Reads the offer sheet's navigation argument, the fleet id, from a Bundle.
 */
package booking.offers.list

import android.os.Bundle
import androidx.navigation.NavArgs

data class OfferListBottomSheetFragmentArgs(val EXTRAFLEETID: String) : NavArgs {

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): OfferListBottomSheetFragmentArgs {
			bundle.setClassLoader(OfferListBottomSheetFragmentArgs::class.java.classLoader)
			val __EXTRA_FLEET_ID : String?
			if (bundle.containsKey("EXTRA_FLEET_ID")) {
				__EXTRA_FLEET_ID = bundle.getString("EXTRA_FLEET_ID")
				if (__EXTRA_FLEET_ID == null) {
					throw IllegalArgumentException("Argument \"EXTRA_FLEET_ID\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"EXTRA_FLEET_ID\" is missing and does not have an android:defaultValue")
			}
			return OfferListBottomSheetFragmentArgs(__EXTRA_FLEET_ID)
		}
	}
}
