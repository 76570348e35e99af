/*
 * Navigates through the profile nav host of the current activity, or finishes that activity to
 * dismiss the profile. Every action is skipped when no activity is current.
 */
package app.profile.navigation

import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.activity.ActivityProvider
import app.domain.model.ParcelableDomain
import com.belronex.starminicabsApp.R

class ProfileNavigatorImpl(private val activityProvider: ActivityProvider) : ProfileNavigator {

    override fun navigateBackToUserProfile() {
        getNavController()?.popBackStack(R.id.nav_graph_profile_user_profile, false)
    }

    override fun dismissProfile() {
        activityProvider.currentActivity?.finish()
    }

    override suspend fun handleEvent(event: ParcelableDomain) {
        // Popping inclusively and then navigating to the profile action replaces the user profile
        // entry with a fresh one.
        getNavController()?.popBackStack(R.id.nav_graph_profile_user_profile, true)
        getNavController()?.navigate(R.id.nav_graph_profile_action_user_profile, null)
    }

    override fun goToUserEmailEntry() {
        getNavController()?.navigate(R.id.nav_graph_profile_action_user_email, null)
    }

    override fun goToUserCommunicationLanguage() {
        getNavController()?.navigate(R.id.nav_graph_profile_action_user_communication_language, null)
    }

    /**
     * Returns null when there is no current activity, which turns every navigation call into a
     * no-op.
     */
    private fun getNavController(): NavController? {
        return activityProvider.currentActivity?.let { activity ->
            activity.findNavController(R.id.activity_profile_nav_host)
        }
    }
}
