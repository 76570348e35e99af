/*
 * Opens the params flow and adds the parameters to a bundle only when they are present. An
 * unavailable flow is logged instead of thrown.
 */
package app.navigation.params

import android.os.Bundle
import app.domain.model.ParcelableDomain
import app.logging.Logger
import app.resources.Destinations
import app.navigation3.Navigator
import app.util.tagOf
import com.belronex.core.exception.UnavailableFlowException

class ParamsNavigator(
    private val router: Navigator,
    private val errorReporter: Logger
) {
    fun navigateWithParams(params: ParcelableDomain?) {
        try {
            val bundle = Bundle()
            // With null params the flow still opens, with an empty bundle.
            params?.let { bundle.putParcelable("EXTRA_NAVIGATION_PARAMS", it) }
            router.navigate(Destinations.paramsFlow, bundle)
        } catch (e: UnavailableFlowException) {
            errorReporter.error(tagOf(), e.message.orEmpty())
        }
    }
}
