/*
 * Supplies a ViewModelProvider factory that builds only EmailViewModel, forwarding the
 * application, profile and email use cases, an event tracker, a text validator and navigator
 * callbacks; any other requested class throws IllegalArgumentException.
 */
package app.payments.factories.addcard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics.tracking.EventTracker
import app.domain.profile.fetch.FetchUserProfileUseCase
import app.profile.email.EmailViewModel
import app.profile.navigation.ProfileNavigator
import app.usecase.email.IsUserEmailConfirmedUseCase
import app.usecase.emailverification.SendEmailVerificationUseCase
import app.usecase.updateemail.UpdateEmailUseCase
import com.belronex.passengerapp.PassengerAppApplication
import payment.input.TextValidator

/**
 * The fields are held only to be forwarded into EmailViewModel; match them to its parameters by
 * their declared types, since names such as cardRepository or tokenizer do not describe those
 * types.
 */
class AddCardFactory(
    private val cardRepository: EventTracker,
    private val application: PassengerAppApplication,
    private val addressRepository: TextValidator,
    private val paymentsRepository: FetchUserProfileUseCase,
    private val tokenizer: UpdateEmailUseCase,
    private val validator: IsUserEmailConfirmedUseCase,
    private val settings: SendEmailVerificationUseCase,
    private val navigator: ProfileNavigator
) : ViewModelProvider.Factory {

    /**
     * Each call builds a new instance, and classes are compared for exact equality, so a subclass
     * of EmailViewModel is rejected rather than built.
     */
    override fun <T : ViewModel> create(aClass: Class<T>): T =
        when (aClass) {
            // The same navigateBackToUserProfile reference is passed for both trailing callbacks, so
            // both lead back to the user profile. The argument order differs from the declaration
            // order above.
            EmailViewModel::class.java -> EmailViewModel(
                application,
                addressRepository,
                paymentsRepository,
                tokenizer,
                validator,
                cardRepository,
                settings,
                navigator::navigateBackToUserProfile,
                navigator::navigateBackToUserProfile
            ) as T
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
}
