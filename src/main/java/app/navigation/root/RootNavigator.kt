/*
 * Opens the root flow with EXTRA_SHOULD_START_AT_ROOT set to false in the bundle. It logs an
 * unavailable-flow error instead of throwing it.
 */
package app.navigation.root

import android.os.Bundle
import app.logging.Logger
import app.resources.Destinations
import app.navigation3.Navigator
import app.util.tagOf
import com.belronex.core.exception.UnavailableFlowException

class RootNavigator(
    private val router: Navigator,
    private val errorReporter: Logger
) {
    fun navigateToRoot() {
        try {
            val bundle = Bundle()
            bundle.putBoolean("EXTRA_SHOULD_START_AT_ROOT", false)
            router.navigate(Destinations.rootFlow, bundle)
        } catch (e: UnavailableFlowException) {
            errorReporter.error(tagOf(), e.message.orEmpty())
        }
    }
}
