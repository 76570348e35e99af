/*
 * Builds UserProfileViewModel from the injected dependencies, passing them by position. The
 * parameter names here do not describe their types, so match arguments by type when reordering
 * them. The last three arguments are lambdas that call the navigator only when invoked: for
 * communication language, for email entry and for dismissing the profile.
 */
package app.profile.user.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics.tracking.EventTracker
import app.booking.locale.LocaleProvider
import app.businessaccount.BusinessAccountChecker
import app.domain.account2.FetchUserAccountUseCase
import app.presentation.userprofile.UserProfileViewModel
import app.profile.navigation.ProfileNavigator
import app.usecase.email.IsUserEmailConfirmedUseCase
import app.usecase.logout.LogoutUseCase
import app.validation.StringValidator
import com.belronex.passengerapp.PassengerAppApplication

class UserProfileViewModelFactory(
    private val userProfileUseCase: EventTracker,
    private val profileParams: StringValidator,
    private val application: PassengerAppApplication,
    private val navigationParamsUseCase: FetchUserAccountUseCase,
    private val userProfileRepository: LogoutUseCase,
    private val languageUseCase: LocaleProvider,
    private val emailUseCase: IsUserEmailConfirmedUseCase,
    private val communicationLanguageUseCase: BusinessAccountChecker,
    private val navigator: ProfileNavigator
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only the exact UserProfileViewModel class is accepted. Any other class, including a
        // subclass, raises IllegalArgumentException.
        if (modelClass != UserProfileViewModel::class.java) {
            throw IllegalArgumentException("Unknown ViewModel class UserProfileViewModel")
        }
        // The unchecked cast to T holds because modelClass was just checked to equal this class.
        @Suppress("UNCHECKED_CAST")
        return UserProfileViewModel(
            application,
            navigationParamsUseCase,
            userProfileRepository,
            userProfileUseCase,
            communicationLanguageUseCase,
            emailUseCase,
            profileParams,
            languageUseCase,
            { navigator.goToUserCommunicationLanguage() },
            { navigator.goToUserEmailEntry() },
            { navigator.dismissProfile() }
        ) as T
    }
}
