/*
 * Opens the support flow through the navigator and passes any parameters in a bundle. If the
 * navigator reports the flow as unavailable, the error is logged instead of thrown.
 */
package app.login.coordinator

import android.os.Bundle
import app.domain.model.ParcelableDomain
import app.logging.Logger
import app.resources.Destinations
import app.navigation3.Navigator
import app.util.tagOf
import com.belronex.core.exception.UnavailableFlowException

class SupportNavigator(
    private val router: Navigator,
    private val errorReporter: Logger
) {
    fun navigateWithParams(params: ParcelableDomain?) {
        try {
            val bundle = Bundle()
            // With null params the bundle stays empty, so the support flow still opens, just
            // without the EXTRA_NAVIGATION_PARAMS entry.
            params?.let { bundle.putParcelable("EXTRA_NAVIGATION_PARAMS", it) }
            router.navigate(Destinations.supportFlow, bundle)
        } catch (e: UnavailableFlowException) {
            errorReporter.error(tagOf(), e.message.orEmpty())
        }
    }
}
