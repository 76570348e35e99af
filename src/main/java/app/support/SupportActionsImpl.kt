/*
 * Carries out the menu's navigation actions by delegating: a Navigator handles most destinations
 * and activity routes, a StringResolver dials support, the launcher coordinator starts the
 * launcher, and two holder objects route settings and the menu through their router. Only
 * openSettings and openMenu catch UnavailableFlowException; there the message is logged through
 * that holder's error reporter and not thrown on.
 */
package app.support

import android.content.Context
import android.os.Bundle
import app.navigation.holder2.NavigatorHolder2
import app.navigation.launcher.LauncherFlowCoordinator
import app.navigation.state.NavigatorState
import app.navigation3.Navigator
import app.navigation3.StringResolver
import app.resources.ActivityRoutes
import app.resources.Destinations
import app.util.tagOf
import com.belronex.core.exception.UnavailableFlowException
import com.belronex.starminicabsApp.R

class SupportActionsImpl(
    private val context: Context,
    private val navigator: Navigator,
    private val phoneDialer: StringResolver,
    private val flowGateway: NavigatorHolder2,
    private val flowStarter: LauncherFlowCoordinator,
    private val menuFlowGateway: NavigatorState

) : MenuNavigator {

    override fun callSupport() {
        val phone = context.getString(R.string.support_phone_number)
        // The Result from resolve is not checked, so callSupport returns the same way whether
        // dialing worked or not.
        phoneDialer.resolve(phone)
    }

    override suspend fun openLauncher() {
        return flowStarter.start()
    }

    override fun openHistory() {
        navigator.navigate(Destinations.HISTORY)
    }

    override fun openBookings() {
        navigator.navigate(Destinations.BOOKINGS)
    }

    override fun openFavourites() {
        navigator.navigate(Destinations.FAVOURITES)
    }

    override fun openSettings() {
        try {
            flowGateway.router.navigate(Destinations.SETTINGS)
        } catch (e: UnavailableFlowException) {
            // The error is logged under the tag that tagOf gives for the holder, and a null
            // exception message is logged as an empty string.
            flowGateway.errorReporter.error(
                flowGateway.tagOf(),
                e.message ?: ""
            )
        }
    }

    override fun openAbout() {
        navigator.navigate(Destinations.ABOUT)
    }
    override fun openHelp() {
        navigator.navigate(Destinations.HELP)
    }
    override fun openPayments() {
        navigator.navigate(ActivityRoutes.manageCardsActivity)
    }

    override fun openCoupons() {
        navigator.navigate(ActivityRoutes.manageCouponsActivity)
    }

    override fun navigate() {
        navigator.navigate(ActivityRoutes.profileActivity)
    }

    override fun openMenu() {
        try {
            // Unlike the other routes, the menu is opened with an explicit empty Bundle instead of
            // no arguments.
            return menuFlowGateway.router.navigate(Destinations.MENU, Bundle())
        } catch (e: UnavailableFlowException) {
            menuFlowGateway.errorReporter.error(
                menuFlowGateway.tagOf(),
                e.message ?: ""
            )
        }
    }
}
