/*
 * Holds the email onboarding screen's state (the typed email and a save-in-progress flag, both as
 * LiveData) together with the use cases and callback that onRequestSaveEmail in this package reads
 * from the view model. Logs a view event whenever the screen resumes.
 */
package app.onboarding.email

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import c.a.c.analytics.login.EnterEmailViewedEvent
import app.analytics.tracking.EventTracker
import app.domain.onboarding.EmailOnboardingStore
import app.presentation.base.MainViewModel
import app.usecase.updateemail.UpdateEmailUseCase
import com.belronex.passengerapp.PassengerAppApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import payment.input.TextValidator

class EmailOnboardingViewModel(
    application: PassengerAppApplication,
    val getValidatedEmailUseCase: TextValidator,
    val updateEmailUseCase: UpdateEmailUseCase,
    val onboardingEmailSeenUseCase: EmailOnboardingStore,
    val trackAnalyticsEventUseCase: EventTracker,
    val onEmailSaved: suspend () -> Unit
) : MainViewModel(application) {

    /**
     * postValue hands the initial false to the main thread later, so value reads null until that
     * posted task runs.
     */
    @JvmField val saveInProgress = MutableLiveData<Boolean>().apply { postValue(false) }
    /**
     * onRequestSaveEmail reads this value. Like saveInProgress, it stays null until the posted
     * empty string lands on the main thread.
     */
    @JvmField val email = MutableLiveData<String>().apply { postValue("") }

    /**
     * Each resume logs the view event again on the IO dispatcher, so repeated resumes record
     * repeated views.
     */
    override fun resume() {
        viewModelScope.launch(Dispatchers.IO) {
            trackAnalyticsEventUseCase.track(EnterEmailViewedEvent)
        }
    }
}
