/*
 * Performs history navigation with the NavController of the current activity's history nav host,
 * looking it up again on each call. If there is no current activity, every navigation call does
 * nothing and callSupport returns an error. Details and confirmation both pass the booking id
 * under EXTRA_BOOKING_ID, the key that HistoryConfirmationFragmentArgs requires when it reads its
 * arguments.
 */
package app.history.navigation

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.activity.ActivityProvider
import app.booking.model.DomainBooking
import app.booking.store.RatingSubmitter
import app.domain.model.ParcelableDomain
import app.domain.result.Result
import app.error.AppError
import app.navigation.root.RootNavigator
import app.navigation3.StringResolver
import com.belronex.starminicabsApp.R

internal class HistoryCoordinatorImpl(
    private val activityProvider: ActivityProvider,
    private val navigator: RootNavigator,
    private val elnoViaUseCase: RatingSubmitter,
    private val supportCallLauncher: StringResolver
) : HistoryCoordinator {

    // Any event resets the history graph back to the list screen
    override suspend fun handleEvent(event: ParcelableDomain) {
        // Passing true also pops nav_graph_history_list itself, and the navigate call that follows
        // then goes back to the list through its action.
        getNavController()?.popBackStack(R.id.nav_graph_history_list, true)
        getNavController()?.navigate(R.id.nav_graph_history_action_list)
    }

    override fun callSupport(): Result {
        // The support number comes from the activity's resources and goes through
        // supportCallLauncher. A missing activity or a null resolve result both fall through to
        // the Error below.
        val intent = activityProvider.currentActivity?.getString(R.string.support_phone_number)?.let {
            supportCallLauncher.resolve(it)
        }
        return if (intent != null) {
            intent
        } else {
            Result.Error(AppError("Failed to call support"))
        }
    }

    override fun goToHistoryDetails(booking: DomainBooking) {
        // A booking with a null bookingId is ignored without any navigation.
        // goToHistoryConfirmation behaves the same way.
        booking.bookingId?.let {
            getNavController()?.navigate(
                R.id.nav_graph_history_action_details,
                Bundle().apply { putString("EXTRA_BOOKING_ID", it) }
            )
        }
    }

    override fun goToHistoryConfirmation(booking: DomainBooking) {
        booking.bookingId?.let {
            getNavController()?.navigate(
                R.id.nav_graph_history_action_history_confirmation,
                Bundle().apply { putString("EXTRA_BOOKING_ID", it) }
            )
        }
    }

    override suspend fun goToElnoVia(booking: DomainBooking) {
        // Both calls suspend in sequence, so root navigation starts only after submit returns, and
        // it is skipped if submit throws.
        elnoViaUseCase.submit(booking)
        navigator.navigateToRoot()
    }

    override suspend fun navigateUp() {
        getNavController()?.navigateUp()
    }

    fun getNavController(): NavController? =
        activityProvider.currentActivity?.findNavController(R.id.activity_history_nav_host)
}
