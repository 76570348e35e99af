/*
 * Drives the about screen. refresh logs an about-viewed event and loads an account label into
 * privacyPolicyUrlTitle. A privacy policy click logs its own event, fetches the policy URL and
 * hands it to the optional callback. Both run in viewModelScope, so pending work ends when the
 * ViewModel is cleared.
 */
package app.about.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.events.AboutViewed
import app.analytics.events.PrivacyPolicySelected
import app.analytics.tracking.EventTracker
import app.domain.result.Resource
import app.presentation.base.MainViewModel
import app.privacy.policy.PrivacyPolicyUrlSource
import app.usecase.accountlabel.AccountLabelUseCase
import com.belronex.passengerapp.PassengerAppApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AboutViewModel(
    application: PassengerAppApplication,
    private val trackAnalyticsEventUseCase: EventTracker,
    private val onPrivacyPolicyUrl: ((String) -> Unit)?,
    private val getPrivacyPolicyUrlUseCase: PrivacyPolicyUrlSource,
    private val getApplicationDisplayInfoUseCase: AccountLabelUseCase
) : MainViewModel(application) {

    /**
     * Starts as an empty string so observers have a value before refresh finishes; an Error result
     * resets it to empty.
     */
    @JvmField var privacyPolicyUrlTitle = MutableLiveData<String>().apply { value = "" }

    override fun refresh() {
        // Runs on Dispatchers.IO, which is why the LiveData is updated with postValue rather than
        // by setting value.
        viewModelScope.launch(Dispatchers.IO) {
            trackAnalyticsEventUseCase.track(AboutViewed)
            when (val result = getApplicationDisplayInfoUseCase.getLabel()) {
                is Resource.Success -> privacyPolicyUrlTitle.postValue(result.data)
                is Resource.Error -> privacyPolicyUrlTitle.postValue("")
            }
        }
    }

    fun onPrivacyPolicyClick() {
        viewModelScope.launch {
            trackAnalyticsEventUseCase.track(PrivacyPolicySelected)
            val result = getPrivacyPolicyUrlUseCase.fetchPrivacyPolicyUrl()
            // Only a Success result reaches the callback; an Error does nothing, and a null
            // callback skips the call.
            if (result is Resource.Success) {
                onPrivacyPolicyUrl?.invoke(result.data)
            }
        }
    }
}
