/*
 * Routes the user through onboarding steps in a fixed order: names first, then email, then the
 * completion callback. Each call re-checks both steps, so start and every later event land on the
 * first unfinished step, and the event's contents go unread. Navigation uses the current activity
 * and is skipped when there is none, but the completion callback still runs.
 */
package app.navigation.onboarding

import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.activity.ActivityProvider
import app.domain.model.ParcelableDomain
import app.domain.result.Result
import app.onboarding.completion2.StepCompletionUseCase
import com.belronex.starminicabsApp.R

class OnboardingFlowCoordinatorImpl(
    private val activityProvider: ActivityProvider,
    private val nameStep: StepCompletionUseCase,
    private val emailStep: StepCompletionUseCase,
    private val onComplete: suspend (ParcelableDomain?) -> Unit
) : OnboardingFlowCoordinator {

    override suspend fun handleEvent(event: ParcelableDomain) {
        // If the names destination is on the back stack, it and everything above it are popped
        // first, so re-routing does not stack repeated step screens.
        findNavController()?.popBackStack(R.id.nav_graph_onboarding_names, true)
        when {
            !isNameStepComplete() -> {
                findNavController()?.navigate(R.id.nav_graph_onboarding_action_names, null)
            }

            !isEmailStepComplete() -> {
                findNavController()?.navigate(R.id.nav_graph_onboarding_action_email, null)
            }

            else -> {
                // The completion callback receives null here, never the triggering event.
                onComplete(null)
            }
        }
    }

    // Runs the flow with the empty event.
    override suspend fun start() {
        handleEvent(ParcelableDomain.Empty.EMPTY)
    }

    private fun findNavController(): NavController? =
        activityProvider.currentActivity
            ?.findNavController(R.id.activity_onboarding_nav_host)

    /**
     * An Idle result counts as done and an Error result as not done; the email check follows the
     * same rule.
     */
    private suspend fun isNameStepComplete(): Boolean = when (nameStep.getStepCompletionResult()) {
        is Result.Error -> false
        is Result.Idle -> true
    }

    private suspend fun isEmailStepComplete(): Boolean = when (emailStep.getStepCompletionResult()) {
        is Result.Error -> false
        is Result.Idle -> true
    }
}
