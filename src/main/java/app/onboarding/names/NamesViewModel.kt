/*
 * Keeps the name onboarding inputs and a validity flag. Each edit to the first or last name is
 * copied into namesState, and both names are revalidated together. The submit extension then sends
 * namesState as it stands.
 */
package app.onboarding.names

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import c.a.c.analytics.login.EnterNameViewedEvent
import app.analytics.tracking.EventTracker
import app.domain.profile.update.UpdateUserProfileUseCase
import app.domain.user.DomainUser
import app.presentation.base.MainViewModel
import app.validator.name.NameValidator
import com.belronex.core.presentation.ScreenType
import com.belronex.passengerapp.PassengerAppApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NamesViewModel(
    application: PassengerAppApplication,
    val namesValidator: NameValidator,
    val updateUserProfileUseCase: UpdateUserProfileUseCase,
    val trackAnalyticsEventUseCase: EventTracker,
    val onNamesSaved: (suspend () -> Unit)?
) : MainViewModel(application) {

    /**
     * Mutable user copy that mirrors the two inputs. It holds only what the namesValid sources
     * have copied into it.
     */
    var namesState = DomainUser()

    @JvmField val firstName = MutableLiveData<String>().apply { postValue("") }
    @JvmField val lastName = MutableLiveData<String>().apply { postValue("") }

    // Revalidates both names whenever either input changes
    val namesValid = MediatorLiveData<Boolean>().apply {
        // MediatorLiveData observes its sources only while namesValid itself has an active
        // observer, so namesState lags the inputs when nothing observes namesValid.
        addSource(firstName) {
            namesState.firstName = it
            value = namesValidator.isValidName(namesState.firstName, namesState.lastName)
        }
        // Checks the last-name edit against the first name already stored in namesState, so a
        // change to either input rechecks the full pair.
        addSource(lastName) {
            namesState.lastName = it
            value = namesValidator.isValidName(namesState.firstName, namesState.lastName)
        }
    }

    /**
     * Any screen change selects tab 0, whatever the arguments.
     */
    override fun onScreenChanged(screenType: ScreenType?, skipIntro: Boolean?) {
        selectTab(0)
    }

    /**
     * Logs the view event on the IO dispatcher on each resume.
     */
    override fun resume() {
        viewModelScope.launch(Dispatchers.IO) {
            trackAnalyticsEventUseCase.track(EnterNameViewedEvent)
        }
    }
}
