/*
 * Acts as the Navigator for the menu: it checks by reflection that the requested flow's class can
 * be loaded, then asks the hosting menu activity's view model to go to the menu.
 */
package app.flow

import android.content.Context
import android.os.Bundle
import app.logging.Logger
import app.navigation3.Flow
import app.navigation3.Navigator
import app.util.tagOf
import com.belronex.core.exception.UnavailableFlowException
import com.belronex.passengerapp.presentation.menu.MenuBaseActivity

class MenuFlowHandler(
    val context: Context,
    val logger: Logger
) : Navigator {

    override fun navigate(
        flowDescriptor: Flow,
        bundle: Bundle?
    ) {
        // If the context is not a MenuBaseActivity, the safe cast gives null and nothing happens,
        // with no error.
        try {
            // Only verifies that the flow's class is present; the menu is opened through the hosting activity.
            Class.forName(flowDescriptor.className)
            (context as? MenuBaseActivity<*>)?.menuViewModel?.goToMenu()
        } catch (e: ClassNotFoundException) {
            logger.logException(tagOf(), e)
            throw UnavailableFlowException("Flow for class name : ${flowDescriptor.className} is unavailable.")
        }
    }
}
