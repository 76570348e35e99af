/*
 * Reads the confirm favourite screen's two required arguments, a favourite type and an address,
 * out of a navigation Bundle. fromBundle checks each key in turn and throws rather than return
 * partial arguments. A missing, null or unsupported value therefore stops the screen from building
 * its arguments.
 */
package app.favourites.ui.confirm

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.belronex.core.domain.model.address.DomainAddress
import com.belronex.core.domain.model.favourites.DomainFavouriteType
import java.io.Serializable

/**
 * Navigation arguments of the confirm favourite screen.
 */
data class ConfirmFavouriteFragmentArgs(
  @JvmField
  val EXTRAFAVOURITETYPE: DomainFavouriteType,
  @JvmField
  val EXTRAFAVOURITEADDRESS: DomainAddress
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ConfirmFavouriteFragmentArgs {
      // Setting the class loader lets Bundle.get unmarshal app-defined Parcelable or Serializable
      // classes.
      bundle.classLoader = ConfirmFavouriteFragmentArgs::class.java.classLoader
      val __favouriteType : DomainFavouriteType?
      if (bundle.containsKey("EXTRA_FAVOURITE_TYPE")) {
        // The check is made on the declared class, not on the stored value, so an unsupported type
        // fails here even when the key is present.
        if (Parcelable::class.java.isAssignableFrom(DomainFavouriteType::class.java) ||
            Serializable::class.java.isAssignableFrom(DomainFavouriteType::class.java)) {
          __favouriteType = bundle.get("EXTRA_FAVOURITE_TYPE") as DomainFavouriteType?
        } else {
          throw UnsupportedOperationException(DomainFavouriteType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from a missing key, with its
        // own message.
        if (__favouriteType == null) {
          throw IllegalArgumentException("Argument \"EXTRA_FAVOURITE_TYPE\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"EXTRA_FAVOURITE_TYPE\" is missing and does not have an android:defaultValue")
      }
      // The address goes through the same steps. For example, a bundle holding only
      // EXTRA_FAVOURITE_TYPE passes the first block, then throws IllegalArgumentException for the
      // missing EXTRA_FAVOURITE_ADDRESS.
      val __address : DomainAddress?
      if (bundle.containsKey("EXTRA_FAVOURITE_ADDRESS")) {
        if (Parcelable::class.java.isAssignableFrom(DomainAddress::class.java) ||
            Serializable::class.java.isAssignableFrom(DomainAddress::class.java)) {
          __address = bundle.get("EXTRA_FAVOURITE_ADDRESS") as DomainAddress?
        } else {
          throw UnsupportedOperationException(DomainAddress::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__address == null) {
          throw IllegalArgumentException("Argument \"EXTRA_FAVOURITE_ADDRESS\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"EXTRA_FAVOURITE_ADDRESS\" is missing and does not have an android:defaultValue")
      }
      // Both locals are smart-cast to non-null here, because every null path above threw.
      return ConfirmFavouriteFragmentArgs(__favouriteType, __address)
    }
  }
}
