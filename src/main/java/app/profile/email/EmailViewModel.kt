/*
 * Backs the email screen. On each screen change it loads the user profile and shows its email. It
 * then asks whether the email is confirmed and publishes that result together with whether an
 * email exists. Tab 2 is selected while loading and tab 0 afterwards. Saving and resending live in
 * SaveEmailCoroutine and ResendEmailCoroutine, which use this view model's use cases, email field
 * and callbacks.
 */
package app.profile.email

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.events.UpdateEmailNotValidatedMessageDisplayed
import app.analytics.events.UpdateEmailValidatedMessageDisplayed
import app.analytics.events.UpdateEmailViewed
import app.analytics.tracking.EventTracker
import app.domain.result.Resource
import app.domain.user.DomainUser
import app.presentation.base.MainViewModel
import app.usecase.email.IsUserEmailConfirmedUseCase
import app.usecase.emailverification.SendEmailVerificationUseCase
import app.usecase.updateemail.UpdateEmailUseCase
import app.domain.profile.fetch.FetchUserProfileUseCase
import payment.input.TextValidator
import com.belronex.core.presentation.ScreenType
import com.belronex.passengerapp.PassengerAppApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * onSuccess ends both a successful save and a successful resend; onDismissed is not read in this
 * class.
 */
class EmailViewModel(
    application: PassengerAppApplication,
    val getValidatedEmailUseCase: TextValidator,
    val fetchUserProfileUseCase: FetchUserProfileUseCase,
    val updateEmailUseCase: UpdateEmailUseCase,
    val isUserEmailConfirmedUseCase: IsUserEmailConfirmedUseCase,
    val trackAnalyticsEventUseCase: EventTracker,
    val sendEmailVerificationUseCase: SendEmailVerificationUseCase,
    val onSuccess: (() -> Unit)? = null,
    val onDismissed: (() -> Unit)?
) : MainViewModel(application) {

    /**
     * This is set only on a successful fetch, so it keeps its earlier value after a failed one.
     */
    var userProfile: DomainUser? = null
    @JvmField val email: MutableLiveData<String> = MutableLiveData()
    val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField val isEmailConfirmed: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField val hasEmail: MutableLiveData<Boolean> = MutableLiveData()


    override fun onScreenChanged(type: ScreenType?, forward: Boolean?) {
        selectTab(2)
        viewModelScope.launch(Dispatchers.Main) {
            fetchUserProfileUseCase.fetchUserProfile().let { result ->
                when (result) {
                    is Resource.Success -> {
                        userProfile = result.data
                        // Posted, so the email reaches the field on the main thread's next pass.
                        email.postValue(result.data.email)
                        // This runs inside the same coroutine, so tab 0 below is selected only
                        // after the confirmation check has finished.
                        fetchEmailValidationState(result.data)
                        selectTab(0)
                    }
                    is Resource.Error -> {
                        // On failure the field is cleared, and hasEmail and isEmailConfirmed keep
                        // their earlier values.
                        email.postValue("")
                        selectTab(0)
                    }
                }
            }
        }
    }

    private suspend fun fetchEmailValidationState(domainUser: DomainUser) {

        // This selects tab 2 again and leaves it selected; the caller's selectTab(0) follows once
        // this returns.
        selectTab(2)
        isUserEmailConfirmedUseCase.isConfirmed().let { result ->
            when (result) {
                is Resource.Success -> {
                    val confirmed = result.data
                    if (confirmed) {
                        trackAnalyticsEventUseCase.track(UpdateEmailValidatedMessageDisplayed)
                    } else {
                        trackAnalyticsEventUseCase.track(UpdateEmailNotValidatedMessageDisplayed)
                    }
                    isEmailConfirmed.postValue(confirmed)
                    // hasEmail comes from the profile's email, not from the confirmation result.
                    // For example, an empty email with confirmed false gives hasEmail false.
                    hasEmail.postValue(domainUser.email.isNotEmpty())
                }
                else -> {
                    // Any non-success result clears hasEmail but leaves isEmailConfirmed
                    // untouched.
                    hasEmail.postValue(false)
                }
            }
        }
    }

    override fun resume() {
        viewModelScope.launch(Dispatchers.IO) {
            trackAnalyticsEventUseCase.track(UpdateEmailViewed)
        }
    }
}
