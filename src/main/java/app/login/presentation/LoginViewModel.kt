/*
 * Drives the login screen. On resume it reads the enabled flags and the first-install prompt. It
 * starts business sign-in from a click or from booking-state parameters, and it publishes state
 * through LiveData for the screen to observe. Every coroutine is launched in viewModelScope on the
 * main dispatcher, so LiveData values are set directly. Sign-in results go through
 * handleLoginResult, which leaves the screen alone only for AwaitingRedirect. Any other result
 * resets the tab and raises a generic error dialog.
 */
package app.login.presentation

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import c.a.c.analytics.login.BusinessAccountSelectedEvent
import c.a.c.analytics.login.LoginViewedEvent
import app.analytics.tracking.EventTracker
import app.domain.auth.AccountKind
import app.domain.firstinstall.FirstInstallPromptRepository
import app.domain.flag.SuspendValueSource
import app.domain.model.ParcelableDomain
import app.domain.result.Resource
import app.presentation.base.MainViewModel
import app.resources.Event
import app.ui.base.GenericDialogErrorEvent
import app.ui.base.SessionExpiredError
import usecase.bookingstate.BookingStateSource
import c.a.c.s.d.firstinstall.IsFirstInstallationPromptRequiredUseCase
import app.usecase.login.LoginUseCase
import auth.model.AuthState
import com.belronex.core.presentation.ScreenType
import com.belronex.passengerapp.PassengerAppApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginViewModel(
    application: PassengerAppApplication,
    internal val loginUseCase: LoginUseCase,
    internal val loginCompletion: suspend () -> Unit,
    private val isFirstInstallationPromptRequiredUseCase: IsFirstInstallationPromptRequiredUseCase,
    internal val hasSeenFirstInstallPromptSharedPrefsUseCase: FirstInstallPromptRepository,
    internal val isPersonalLoginEnabledUseCase: SuspendValueSource<Boolean>,
    internal val isBusinessLoginEnabledUseCase: SuspendValueSource<Boolean>,
    private val getNavigationParamsUseCase: BookingStateSource,
    internal val trackAnalyticsEventUseCase: EventTracker
) : MainViewModel(application) {

    val personalLoginEnabledState = MutableLiveData<Event<Boolean>>()
    val businessLoginEnabledState = MutableLiveData<Boolean>()
    val loadingState = MutableLiveData<Boolean>()
    /**
     * Written only by setLoadingState: true while the overlay shows, false once it is hidden.
     */
    val progressState = MutableLiveData<Boolean>()

    val navigationEvents = MutableLiveData<Event<ShowFirstInstallPromptEvent>>()
    val firstInstallPromptEvent = MutableLiveData<Event<VoidResult>>()

    /**
     * Reads the booking state. LoginBusiness data re-runs business sign-in on tab 2 with its
     * params, and Empty data shows the session-expired dialog. Any other data, or a resource that
     * is not Success, does nothing.
     */
    override fun onScreenChanged(screenType: ScreenType?, isFireAndForget: Boolean?) {
        when (val navigationParams = getNavigationParamsUseCase.getBookingState()) {
            is Resource.Success -> {
                when (val params = navigationParams.data) {
                    is ParcelableDomain.LoginBusiness -> {
                        // The launch returns at once, so selectTab and login run later on the main
                        // thread and this method never waits for the sign-in result.
                        viewModelScope.launch(Dispatchers.Main) {
                            selectTab(2)
                            loginUseCase.login(
                                AccountKind.BUSINESS,
                                params.params
                            ).handleLoginResult()
                        }
                    }
                    is ParcelableDomain.Empty -> {
                        dialog.value = Event(SessionExpiredError())
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }

    /**
     * The two coroutines are independent, so loading the enabled flags does not wait for the
     * analytics call or the first-install check.
     */
    override fun resume() {
        viewModelScope.launch(Dispatchers.Main) { setLoginEnabled() }
        viewModelScope.launch(Dispatchers.Main) {
            trackAnalyticsEventUseCase.track(LoginViewedEvent)
            // Only a Success whose data is exactly true posts the prompt event. An error, false or
            // null posts nothing.
            if ((isFirstInstallationPromptRequiredUseCase.shouldShowFirstInstallationPrompt() as? Resource.Success)?.data == true) {
                firstInstallPromptEvent.value = Event(VoidResult)
            }
        }
    }

    /**
     * Tab 2 is selected before login starts. If the result is not AwaitingRedirect,
     * handleLoginResult moves back to tab 0.
     */
    fun onBusinessLoginClick() {
        viewModelScope.launch(Dispatchers.Main) {
            trackAnalyticsEventUseCase.track(BusinessAccountSelectedEvent)
            selectTab(2)
            loginUseCase.login(AccountKind.BUSINESS).handleLoginResult()
        }
    }

    // Any outcome other than an authorized session resets the tab and shows a generic error dialog.
    internal fun AuthState.handleLoginResult() {
        // Only an opened sign-in page keeps the current tab. Every other state resets to tab 0 and shows the
        // generic error.
        if (this !is AuthState.AwaitingRedirect) {
            // Hides the progress overlay before the error dialog is posted, so the two never show
            // together.
            setLoadingState(0)
            selectTab(0)
            dialog.value = Event(GenericDialogErrorEvent())
        }
    }

    /** The loading overlay: 0 hides it, any other state shows it while sign-in runs. */
    fun setLoadingState(state: Int) {
        // For example, 0 gives false, while 1 or -1 gives true.
        progressState.value = state != 0
    }

    fun onPersonalLoginClick() {
        viewModelScope.launch(Dispatchers.Main) { personalLoginClick() }
    }

    /**
     * A null result intent is replaced with an empty Intent, so redirect always gets a non-null
     * value.
     */
    fun onLoginActivityResult(data: Intent?) {
        viewModelScope.launch(Dispatchers.Main) { redirect(data ?: Intent()) }
    }

    fun saveFirstInstallationRequired() {
        viewModelScope.launch(Dispatchers.Main) { requestShowFirstInstallationDialog() }
    }

    /** A business-login deep link, or the expired-session notice, that opened this screen. */
    fun handlePotentialDeepLink() = onScreenChanged()
}
