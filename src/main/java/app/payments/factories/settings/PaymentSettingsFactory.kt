/*
 * Supplies a ViewModelProvider factory that builds only UserCommunicationLanguageViewModel,
 * passing the application, event tracker, locale provider, language-fetch and locale-update use
 * cases, and a callback back to the user profile.
 */
package app.payments.factories.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics.tracking.EventTracker
import app.booking.locale.LocaleProvider
import app.domain.profile.UpdateLocaleUseCase
import app.profile.communicationlanguage.UserCommunicationLanguageViewModel
import app.profile.navigation.ProfileNavigator
import c.a.c.s.d.userlanguage.FetchUserCommunicationLanguageUseCase
import com.belronex.passengerapp.PassengerAppApplication

/**
 * Field names do not follow their types (analytics is an UpdateLocaleUseCase, cardRepository an
 * EventTracker), so the constructor order below is what links each dependency to its parameter.
 */
class PaymentSettingsFactory(
    private val application: PassengerAppApplication,
    private val cardRepository: EventTracker,
    private val settings: LocaleProvider,
    private val userRepository: FetchUserCommunicationLanguageUseCase,
    private val analytics: UpdateLocaleUseCase,
    private val navigator: ProfileNavigator
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(aClass: Class<T>): T =
        when (aClass) {
            // The navigator is passed as a bound function reference, so the view model can return
            // to the user profile without holding the navigator itself.
            UserCommunicationLanguageViewModel::class.java -> UserCommunicationLanguageViewModel(
                application,
                cardRepository,
                settings,
                userRepository,
                analytics,
                navigator::navigateBackToUserProfile
            ) as T
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
}
