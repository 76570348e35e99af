/*
 * Drives navigation in the manage-payment-methods activity through the nav controller of its
 * current activity. An event resets the graph and can open the add screen. Two other calls pop
 * back to the list or open the add screen. When there is no current activity, every call does
 * nothing.
 */
package app.payment.flow

import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.activity.ActivityProvider
import app.domain.model.ParcelableDomain
import com.belronex.starminicabsApp.R

class ManagePaymentMethodsController(
    private val activityProvider: ActivityProvider
) : ManagePaymentMethodsNavigator {

    override suspend fun handleEvent(event: ParcelableDomain) {
        getNavController()?.let{ navController ->
            val navGraph = navController.navInflater.inflate(R.navigation.nav_graph_manage_payment_methods)
            getNavController()?.setGraph(navGraph, null)
            if (event is ParcelableDomain.Placeholder) {
                getNavController()?.navigate(R.id.nav_graph_manage_payment_methods_action_add_payment_method, null)
            }
        }
    }

    override fun popToPaymentMethods() {
        // Pops back to the list but keeps it, since inclusive is false.
        getNavController()?.popBackStack(R.id.nav_graph_manage_payment_methods_payment_methods, false)
    }

    override fun openAddPaymentMethod() {
        getNavController()?.navigate(R.id.nav_graph_manage_payment_methods_action_add_payment_method, null)
    }

    /**
     * Returns null when there is no current activity.
     */
    fun getNavController(): NavController? {
        with(activityProvider.currentActivity?.let { activity ->
            Navigation.findNavController(
                activity,
                R.id.activity_manage_payment_methods_flow_nav_host
            )
        }) {
            return this
        }
    }
}
