/*
 * Navigation for the add-payment-method activity: each event swaps the add screen for a new one,
 * and finishFlow closes the activity.
 */
package app.payment.flow

import androidx.navigation.Navigation
import app.activity.ActivityProvider
import app.domain.model.ParcelableDomain
import com.belronex.starminicabsApp.R

class AddPaymentMethodFlowController(
    private val activityProvider: ActivityProvider
) : FlowController {

    /**
     * The event's content is not read. Popping inclusively and then navigating through the action
     * leaves a single add screen on the stack. When there is no current activity, both steps do
     * nothing.
     */
    override suspend fun handleEvent(event: ParcelableDomain) {
        with(activityProvider.currentActivity?.let { activity ->
            Navigation.findNavController(activity, R.id.activity_add_payment_method_flow_nav_host)
        }) {
            this?.let { navController ->
                navController.popBackStack(R.id.nav_graph_add_payment_method_add_payment_method, true)
            }
        }
        with(activityProvider.currentActivity?.let { activity ->
            Navigation.findNavController(activity, R.id.activity_add_payment_method_flow_nav_host)
        }) {
            this?.let { navController ->
                navController.navigate(R.id.nav_graph_add_payment_method_action_add_payment_method, null)
            }
        }
    }

    override fun finishFlow() {
        activityProvider.currentActivity?.finish()
    }
}
