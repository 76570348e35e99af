/*
 * Carries out settings navigation through the activity ActivityProvider currently holds. Events
 * reset the settings nav host, favourite creation and editing go to BusinessNavigator, and dismiss
 * finishes the activity.
 */
package app.usersettings.navigation

import androidx.navigation.findNavController
import app.activity.ActivityProvider
import app.domain.model.ParcelableDomain
import app.navigation.business.BusinessNavigator
import com.belronex.starminicabsApp.R

class UserSettingsNavigatorImpl(
    private val activityProvider: ActivityProvider,
    private val favouriteHandler: BusinessNavigator
) : UserSettingsNavigator {

    /**
     * Pops back to the user settings destination, removing it too, then navigates by the settings
     * action so that destination is pushed again. With no current activity, both steps do nothing.
     */
    override suspend fun handleEvent(event: ParcelableDomain) {
        activityProvider.currentActivity?.findNavController(R.id.activity_settings_nav_host)?.apply {
            popBackStack(R.id.nav_graph_settings_user_settings, true)
        }
        activityProvider.currentActivity?.findNavController(R.id.activity_settings_nav_host)?.apply {
            navigate(R.id.nav_graph_settings_action_user_settings)
         }
    }

    override fun goToCreateFavourite(params: ParcelableDomain.CreateFavourite) {
        favouriteHandler.navigateWithParams(params)
    }

    override fun goToEditFavourite(favourite: ParcelableDomain.EditFavourite) {
        favouriteHandler.navigateWithParams(favourite)
    }

    override fun dismiss() {
        activityProvider.currentActivity?.finish()
    }
}
