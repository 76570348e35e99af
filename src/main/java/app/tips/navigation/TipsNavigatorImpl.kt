/*
 * Handles every tips event the same way and ignores its content. It pops the tips nav host back
 * past the set-tip destination, then navigates the set-tip action with no arguments.
 */
package app.tips.navigation

import androidx.navigation.Navigation
import app.activity.ActivityProvider
import app.domain.model.ParcelableDomain
import com.belronex.starminicabsApp.R

class TipsNavigatorImpl(private val activityProvider: ActivityProvider) : TipsNavigator {

    override suspend fun handleEvent(event: ParcelableDomain) {
        activityProvider.currentActivity?.run {
            Navigation.findNavController(this, R.id.activity_tips_nav_host)?.popBackStack(
                R.id.nav_graph_tips_set_tip, true
            )
        }
        // currentActivity is read again here, so this step is skipped on its own if no activity is
        // current.
        activityProvider.currentActivity?.run {
            Navigation.findNavController(this, R.id.activity_tips_nav_host)?.navigate(
                R.id.nav_graph_tips_action_set_tip,
                null
            )
        }
    }
}
