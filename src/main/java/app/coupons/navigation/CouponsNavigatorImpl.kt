package app.coupons.navigation

import androidx.navigation.findNavController
import app.activity.ActivityProvider
import app.domain.model.ParcelableDomain
import com.belronex.starminicabsApp.R

class CouponsNavigatorImpl(
    private val activityProvider: ActivityProvider
) : CouponsNavigator {
    override suspend fun handleEvent(event: ParcelableDomain) {
        // Resolves the manage-coupons graph through the flow's nav host and hands it back to
        // the nav host controller without arguments.
        activityProvider.currentActivity?.findNavController(R.id.activity_manage_coupons_flow_nav_host)
            ?.navInflater
            ?.let {
                // Both lookups go through the current activity; if it is gone, nothing happens.
                val node = it.inflate(R.navigation.nav_graph_manage_coupons)
                activityProvider.currentActivity?.findNavController(R.id.activity_manage_coupons_flow_nav_host)?.setGraph(
                    node,
                    null
                )
            }
    }

    override fun closeFlow() {
        // Ends the whole hosting activity; does nothing when no activity is current.
        activityProvider.currentActivity?.finish()
    }
}
