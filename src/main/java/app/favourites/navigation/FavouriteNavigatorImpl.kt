/*
 * Moves between the favourites screens using the NavController of the current activity's
 * favourites nav host. The controller is looked up again through activityProvider on every call.
 * When no activity is current, every navigation call does nothing, while dismiss and onClose
 * finish whichever activity is current. handleEvent first clears the add-favourite-address
 * destination, then sends create or edit events to the matching action. The favourite, or its
 * type, travels in a Bundle as a Parcelable or a Serializable, depending on which interface its
 * class implements.
 */
package app.favourites.navigation

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.activity.ActivityProvider
import app.domain.model.ParcelableDomain
import app.ui.base.ConfirmFavouriteAction
import com.belronex.core.domain.model.address.DomainAddress
import com.belronex.core.domain.model.favourites.DomainFavourite
import com.belronex.core.domain.model.favourites.DomainFavouriteType
import com.belronex.starminicabsApp.R
import java.io.Serializable

class FavouriteNavigatorImpl(
    private val activityProvider: ActivityProvider
): FavouriteNavigator {

    override suspend fun handleEvent(event: ParcelableDomain) {
        // Inclusive true removes the add-favourite-address destination itself along with
        // everything above it; if that destination is not on the stack, the stack is left
        // unchanged.
        navController?.popBackStack(R.id.nav_graph_favourites_add_favourite_address, true)
        // Any event other than CreateFavourite or EditFavourite opens the create screen with no
        // arguments at all.
        when (event) {
            is ParcelableDomain.CreateFavourite -> {
                navigateToCreateAddFavourite(event.type)
            }

            is ParcelableDomain.EditFavourite -> {
                navigateToEditFavourite(event.favourite)
            }

            else -> navigateToCreateAddFavourite()
        }
    }

    override fun navigateToEditAddFavourite(favouriteType: DomainFavouriteType?) {
        // A null type navigates with a null Bundle; otherwise the type goes under
        // EXTRA_FAVOURITE_TYPE. If the type implements neither Parcelable nor Serializable, the
        // Bundle stays empty but navigation still happens.
        if (favouriteType != null) {
            navController?.navigate(
                R.id.nav_graph_favourites_action_edit_add_favourite,
                Bundle().apply {
                    if (Parcelable::class.java.isAssignableFrom(DomainFavouriteType::class.java)) {
                        putParcelable("EXTRA_FAVOURITE_TYPE", favouriteType as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(DomainFavouriteType::class.java)) {
                        putSerializable("EXTRA_FAVOURITE_TYPE", favouriteType)
                    }
                }
            )
        } else {
            navController?.navigate(
                R.id.nav_graph_favourites_action_edit_add_favourite,
                null
            )
        }
    }

    private fun navigateToEditFavourite(favourite: DomainFavourite) {
        navController?.navigate(
            R.id.nav_graph_favourites_action_edit_favourite,
            Bundle().apply {
                // Unlike the type helpers, a favourite that is neither Parcelable nor Serializable
                // throws UnsupportedOperationException, and no navigation happens.
                if (Parcelable::class.java.isAssignableFrom(DomainFavourite::class.java)) {
                    putParcelable("EXTRA_FAVOURITE", favourite)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(DomainFavourite::class.java)) {
                        throw UnsupportedOperationException(DomainFavourite::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    putSerializable("EXTRA_FAVOURITE", favourite as Serializable)
                }
            }
        )
    }

    override fun navigateToConfirmFavourite(favouriteType: DomainFavouriteType, address: DomainAddress) {
        // ConfirmFavouriteFragmentArgs.fromBundle requires both EXTRA_FAVOURITE_TYPE and
        // EXTRA_FAVOURITE_ADDRESS to be present and non-null.
        val directions = ConfirmFavouriteAction(favouriteType, address)
        navController?.navigate(directions)
    }

    override fun popToEditFavourite() {
        // Inclusive false keeps the edit favourite destination on top and drops only what sits
        // above it; nothing happens if it is not on the stack.
        navController?.popBackStack(R.id.nav_graph_favourites_edit_favourite, false)
    }

    override fun onClose() {
        // onClose and dismiss have the same effect.
        dismiss()
    }

    override fun navigateBack() {
        navController?.popBackStack()
    }

    override fun dismiss() {
        // Finishing the activity closes every destination in its nav host, not just the top one.
        activityProvider.currentActivity?.finish()
    }

    /**
     * Same Bundle handling as navigateToEditAddFavourite but with the create action; only
     * handleEvent calls it.
     */
    private fun navigateToCreateAddFavourite(favouriteType: DomainFavouriteType? = null) {
        if (favouriteType != null) {
            navController?.navigate(
                R.id.nav_graph_favourites_action_create_add_favourite,
                Bundle().apply {
                    if (Parcelable::class.java.isAssignableFrom(DomainFavouriteType::class.java)) {
                        putParcelable("EXTRA_FAVOURITE_TYPE", favouriteType as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(DomainFavouriteType::class.java)) {
                        putSerializable("EXTRA_FAVOURITE_TYPE", favouriteType)
                    }
                }
            )
        } else {
            navController?.navigate(
                R.id.nav_graph_favourites_action_create_add_favourite,
                null
            )
        }
    }

    private fun getNavController(currentActivity: Activity): NavController {
        // Throws if the activity has no view with this id, or if that view holds no NavController,
        // so the current activity must host the favourites graph.
        return currentActivity.findNavController(R.id.activity_favourites_nav_host)
    }

    /**
     * Not cached, so it always follows whichever activity activityProvider reports at the moment
     * of the call.
     */
    private val navController: NavController?
        get() {
            activityProvider.currentActivity?.let { currentActivity ->
                return getNavController(currentActivity)
            }
            return null
        }
}
