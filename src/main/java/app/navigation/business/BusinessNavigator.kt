/*
 * Opens the business flow with the given parameters placed in a bundle, and logs an
 * unavailable-flow error instead of throwing it.
 */
package app.navigation.business

import android.os.Bundle
import app.domain.model.ParcelableDomain
import app.logging.Logger
import app.resources.Destinations
import app.navigation3.Navigator
import app.util.tagOf
import com.belronex.core.exception.UnavailableFlowException

class BusinessNavigator(
    private val router: Navigator,
    private val errorReporter: Logger
) {
    /**
     * Here params is non-null, unlike the optional-parameter navigators, so the bundle always
     * carries EXTRA_NAVIGATION_PARAMS.
     */
    fun navigateWithParams(params: ParcelableDomain) {
        try {
            val bundle = Bundle()
            bundle.putParcelable("EXTRA_NAVIGATION_PARAMS", params)
            router.navigate(Destinations.businessFlow, bundle)
        } catch (e: UnavailableFlowException) {
            errorReporter.error(tagOf(), e.message.orEmpty())
        }
    }
}
