/*
 * Sends a parcelable to the favourites destination, and logs instead of crashing when that flow is
 * unavailable.
 */
package app.core.navigation.favourites

import android.os.Bundle
import app.domain.model.ParcelableDomain
import app.logging.Logger
import app.navigation3.Navigator
import com.belronex.core.exception.UnavailableFlowException
import app.resources.Destinations
import app.util.tagOf

/** Opens the favourites screens with the given params, such as a favourite to create. */
class FavouritesFlowNavigator(
    private val router: Navigator,
    private val errorReporter: Logger
) {
    fun navigateWithParams(params: ParcelableDomain) {
        try {
            // The params travel in a Bundle under the EXTRA_NAVIGATION_PARAMS key, so anything
            // reading them must use that key.
            router.navigate(Destinations.FAVOURITES, Bundle().apply { putParcelable("EXTRA_NAVIGATION_PARAMS", params) })
        } catch (e: UnavailableFlowException) {
            // A null message is logged as an empty string; exceptions of other types still
            // propagate.
            errorReporter.error(tagOf(), e.message.orEmpty())
        }
    }
}
