/*
 * Holds the state of the communication language screen: the selected language and its tag, the
 * list of language rows and a loading flag. Each screen change empties the row list, selects tab 2
 * and starts fetchCommunicationLanguages with this view model on the main thread. Resume only
 * reports that the screen was viewed.
 */
package app.profile.communicationlanguage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.events.UpdateCommunicationLanguageViewed
import app.analytics.tracking.EventTracker
import app.presentation.base.MainViewModel
import app.domain.profile.UpdateLocaleUseCase
import c.a.c.s.d.userlanguage.FetchUserCommunicationLanguageUseCase
import app.booking.locale.LocaleProvider
import com.belronex.core.presentation.ScreenType
import com.belronex.passengerapp.PassengerAppApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserCommunicationLanguageViewModel(
    application: PassengerAppApplication,
    val trackAnalyticsEventUseCase: EventTracker,
    val fetchCommunicationLanguagesUseCase: LocaleProvider,
    val fetchUserCommunicationLanguageUseCase: FetchUserCommunicationLanguageUseCase,
    val updateUserProfileLocaleUseCase: UpdateLocaleUseCase,
    val onSaveSuccess: (() -> Unit)? = null
) : MainViewModel(application) {

    var selectedLanguage: String? = null
    /**
     * SaveCommunicationLanguageCoroutine reads this tag and skips the save while it is null.
     */
    var languageTag: String? = null
    @JvmField val languages: MutableLiveData<List<CommunicationLanguageItemViewModel>> = MutableLiveData()
    val loading: MutableLiveData<Boolean> = MutableLiveData()

    internal val languageItems = mutableListOf<CommunicationLanguageItemViewModel>()

    override fun onScreenChanged(type: ScreenType?, forward: Boolean?) {
        // The list is emptied before each fetch, so a repeated screen change starts from no rows.
        languageItems.clear()
        selectTab(2)
        viewModelScope.launch(Dispatchers.Main) {
            fetchCommunicationLanguages(this@UserCommunicationLanguageViewModel)
        }
    }

    override fun resume() {
        // The view event is tracked on the IO dispatcher, off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            trackAnalyticsEventUseCase.track(UpdateCommunicationLanguageViewed)
        }
    }
}
