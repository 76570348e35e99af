/*
 * Holds the favourite type argument for the edit-address screen and parses it from a navigation
 * Bundle. When "EXTRA_FAVOURITE_TYPE" is missing the type defaults to CUSTOM, and a stored null is
 * rejected with IllegalArgumentException. Equality, hashing and the string form all come from
 * favouriteType alone.
 */
package app.favourites.address

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.belronex.core.domain.model.favourites.DomainFavouriteType
import java.io.Serializable

class EditFavouriteAddressFragmentArgs(
    val favouriteType: DomainFavouriteType = DomainFavouriteType.CUSTOM
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditFavouriteAddressFragmentArgs {
            // The class loader is set before reading so that app-defined parcelled or serialized
            // values can be resolved.
            bundle.classLoader = EditFavouriteAddressFragmentArgs::class.java.classLoader
            val __favouriteType: DomainFavouriteType
            // Only a missing key gives the CUSTOM default; a key that is present must carry a
            // non-null value.
            if (!bundle.containsKey("EXTRA_FAVOURITE_TYPE")) {
                __favouriteType = DomainFavouriteType.CUSTOM
            } else {
                // The check passes whenever DomainFavouriteType implements Parcelable or
                // Serializable, which every enum does through Serializable.
                if (!Parcelable::class.java.isAssignableFrom(DomainFavouriteType::class.java) &&
                    !Serializable::class.java.isAssignableFrom(DomainFavouriteType::class.java)
                ) {
                    throw UnsupportedOperationException(DomainFavouriteType::class.java.name +
                            " must implement Parcelable or Serializable or must" +
                            " be an Enum.")
                }
                // A stored value of the wrong type fails the cast with ClassCastException rather
                // than falling back to the default.
                __favouriteType = bundle.get("EXTRA_FAVOURITE_TYPE") as DomainFavouriteType?
                    ?: throw IllegalArgumentException(
                        "Argument \"EXTRA_FAVOURITE_TYPE\" is marked as non-null but was passed a null value."
                    )
            }
            return EditFavouriteAddressFragmentArgs(__favouriteType)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EditFavouriteAddressFragmentArgs

        if (favouriteType != other.favouriteType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = favouriteType.hashCode()
        return result
    }

    override fun toString(): String {
        return "EditFavouriteAddressFragmentArgs(" +
                "EXTRAFAVOURITETYPE=$favouriteType" +
                ")"
    }
}
