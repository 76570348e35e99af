package app.navigation.launcher

import auth.model.AuthOutcome
import app.booking.model.DomainBooking
import app.domain.flag.SuspendValueSource
import app.domain.model.ParcelableDomain
import app.domain.result.Result
import app.domain.tokens.TokenRefreshFactory
import app.domain.trip.TripRepository
import app.login.coordinator.SupportNavigator
import app.navigation.holder.NavigatorHolder
import app.navigation.holder.restartAndLaunch
import app.navigation.params.ParamsNavigator
import app.navigation.root.RootNavigator
import app.onboarding.completion.IsOnboardingCompleteUseCase
import app.resources.Destinations
import app.usecase.device.UpdateDeviceUseCase
import app.util.tagOf
import com.belronex.core.exception.UnavailableFlowException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Launcher flow coordinator.
 *
 * The launcher flow is the root of the back stack — it is launched first and
 * determines which business flow to activate based on session state and params.
 *
 * ### Responsibilities
 * - Auth session check via [sessionStore].
 * - Onboarding completion check via [startupChecker].
 *
 * @see LauncherFlowCoordinator
 */
class LauncherFlowCoordinatorImpl(
    private val sessionStore: TokenRefreshFactory,
    private val startupChecker: IsOnboardingCompleteUseCase,
    private val navigator: SupportNavigator,
    private val businessNavigator: ParamsNavigator,
    private val flowLauncher: NavigatorHolder,
    private val rideTracker: RootNavigator,
    private val loginStateProvider: SuspendValueSource<Boolean>,
    private val preflightChecker: UpdateDeviceUseCase,
    private val rideService: TripRepository,
): LauncherFlowCoordinator {

    override suspend fun handleEvent(event: ParcelableDomain) = start(event)

    override suspend fun start(params: ParcelableDomain?) {
        withContext(Dispatchers.IO) {
            // The stored trip is cleared before any routing, so a booking saved by the
            // ride-tracking branch below is never wiped by this step.
            rideService.clearTrip()
        }

        preflightChecker.updateDevice()
        // Null and any other params type fall through to the default startup path.
        when (params) {
            is ParcelableDomain.LoginBusiness -> startLoginBusiness(params)
            is ParcelableDomain.ElnoVia -> startElnoVia(params.bookingId)
            else -> startWithNoParams()
        }
    }

    /**
     * Handles a login-business request.
     *
     * When the login flag is set, authenticated users are forwarded to
     * [businessNavigator] and unauthenticated users to [navigator]; otherwise
     * falls back to [startWithNoParams].
     */
    private suspend fun startLoginBusiness(params: ParcelableDomain?) {
        val isLoggedIn = loginStateProvider.read()
        if (isLoggedIn) {
            // Only the two auth outcomes are handled here, and neither branch goes through
            // startWithNoParams.
            when (sessionStore.create()) {
                is AuthOutcome.AuthStateAuthenticated -> businessNavigator.navigateWithParams(params)
                is AuthOutcome.AuthStateUnauthenticated -> navigator.navigateWithParams(params)
            }
        } else {
            // When the flag is not set, the login-business params are dropped and routing is the
            // same as a start with no params.
            startWithNoParams()
        }
    }

    /**
     * Handles a ride-tracking request for [bookingId].
     *
     * Authenticated users get the booking saved and a ride-tracking flow
     * launched. Unauthenticated users go through [navigator].
     */
    private suspend fun startElnoVia(bookingId: String?) {
        // An unauthenticated user gets no params, so the bookingId is not carried into the login
        // flow.
        when (sessionStore.create()) {
            is AuthOutcome.AuthStateAuthenticated -> {
                // The booking is saved before navigating, so the ride-tracking root can read it
                // when it starts.
                rideService.saveTrip(DomainBooking(bookingId = bookingId))
                rideTracker.navigateToRoot()
            }

            is AuthOutcome.AuthStateUnauthenticated -> navigator.navigateWithParams(null)
        }
    }

    /**
     * Default startup: checks auth and onboarding, then routes to the
     * appropriate destination. On an onboarding error, launches the business
     * destination; an unavailable flow is only logged.
     */
    private suspend fun startWithNoParams() {
        when (sessionStore.create()) {
            is AuthOutcome.AuthStateAuthenticated -> {
                // Only the Idle and Error results are routed. A completed onboarding opens the
                // business flow without restarting the back stack.
                when (startupChecker.isOnboardingComplete()) {
                    is Result.Idle -> businessNavigator.navigateWithParams(null)
                    is Result.Error -> try {
                        // On an onboarding error, the back stack is restarted with the business
                        // launcher destination rather than a forward navigation.
                        flowLauncher.router.restartAndLaunch(Destinations.Launcher_Business)
                    } catch (e: UnavailableFlowException) {
                        // If the flow is unavailable, nothing is navigated and startup stays on
                        // the launcher. An exception with no message is logged as an empty string.
                        flowLauncher.errorReporter.debug(flowLauncher.tagOf(), e.message ?: "")
                    }
                }
            }

            is AuthOutcome.AuthStateUnauthenticated -> navigator.navigateWithParams(null)
        }
    }
}
