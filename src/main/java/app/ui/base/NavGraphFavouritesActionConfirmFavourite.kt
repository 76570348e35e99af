/*
 * Navigation action that packs a favourite type and an address into a Bundle under fixed keys and
 * targets the confirm action id in the favourites graph. Each argument is stored as Parcelable
 * when its declared class implements Parcelable, and otherwise as Serializable. An
 * UnsupportedOperationException is thrown when a class is neither.
 */
package app.ui.base

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.belronex.core.domain.model.address.DomainAddress
import com.belronex.core.domain.model.favourites.DomainFavouriteType
import com.belronex.starminicabsApp.R
import java.io.Serializable

data class ConfirmFavouriteAction(
    val EXTRAFAVOURITETYPE: DomainFavouriteType?,
    val EXTRAFAVOURITEADDRESS: DomainAddress?
) : NavDirections {
    /**
     * The checks test the declared classes rather than the values, so every call takes the same
     * branch for each key.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DomainFavouriteType::class.java)) {
            result.putParcelable("EXTRA_FAVOURITE_TYPE", this.EXTRAFAVOURITETYPE as Parcelable)
        } else {
            // This check is reached only when the class isn't Parcelable, so Parcelable always
            // takes priority over Serializable.
            if (!Serializable::class.java.isAssignableFrom(DomainFavouriteType::class.java)) {
                throw UnsupportedOperationException(
                    DomainFavouriteType::class.java.name + " must implement "
                            + "Parcelable or Serializable or must be an Enum."
                )
            }

            result.putSerializable("EXTRA_FAVOURITE_TYPE", this.EXTRAFAVOURITETYPE as Serializable)
        }

        // The address goes through the same Parcelable-then-Serializable choice as the type, under
        // its own key.
        if (Parcelable::class.java.isAssignableFrom(DomainAddress::class.java)) {
            result.putParcelable("EXTRA_FAVOURITE_ADDRESS", this.EXTRAFAVOURITEADDRESS as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(DomainAddress::class.java)) {
                throw UnsupportedOperationException(
                    DomainAddress::class.java.name + " must implement "
                            + "Parcelable or Serializable or must be an Enum."
                )
            }

            result.putSerializable("EXTRA_FAVOURITE_ADDRESS", this.EXTRAFAVOURITEADDRESS as Serializable)
        }

        return result
    }

    /**
     * Navigation uses this id together with the bundle from getArguments.
     */
    override fun getActionId(): Int {
        return R.id.nav_graph_favourites_action_confirm_favourite
    }
}
