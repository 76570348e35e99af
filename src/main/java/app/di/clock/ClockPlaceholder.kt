/*
 * Factory methods build the profile use cases from parts passed in, so the caller wires them in
 * order: the pattern check from provideEmailPattern goes into provideEmailValidator, and the
 * UpdateUserProfileUseCase from provideUpdateUserProfileUseCase, with a FetchUserProfileUseCase,
 * feeds both the email and the communication-language use cases. No method keeps state, and each
 * call constructs a new object.
 */
package app.di.clock

import android.util.Patterns
import app.analytics.Tracker
import app.data.source.ProfileSource
import app.domain.account2.FetchUserAccountUseCase
import app.domain.account2.FetchUserAccountUseCaseImpl
import app.domain.profile.UpdateLocaleUseCase
import app.domain.profile.UpdateLocaleUseCaseImpl
import app.domain.profile.fetch.FetchUserProfileUseCase
import app.domain.profile.update.UpdateUserProfileUseCase
import app.domain.profile.update.UpdateUserProfileUseCaseImpl
import app.domain.user2.UserRepository
import app.usecase.emailverification.SendEmailVerificationUseCase
import app.usecase.emailverification.SendEmailVerificationUseCaseImpl
import app.usecase.updateemail.UpdateEmailUseCase
import app.usecase.updateemail.UpdateEmailUseCaseImpl
import app.validation.EmailValidator
import app.validation.StringValidator
import app.validator.name.NameValidator
import payment.input.TextValidator
import payment.input.TextValidatorImpl

/**
 * The user module: the validators and use cases of the signed-in user's profile, for onboarding and the profile
 * screens.
 */
class ClockPlaceholder {
    /**
     * Wraps the platform's EMAIL_ADDRESS pattern from android.util.Patterns in an EmailValidator.
     */
    fun provideEmailPattern(): StringValidator = EmailValidator(Patterns.EMAIL_ADDRESS)

    fun provideEmailValidator(pattern: StringValidator): TextValidator = TextValidatorImpl(pattern)

    fun provideUpdateUserProfileUseCase(nameValidator: NameValidator, repository: UserRepository): UpdateUserProfileUseCase =
        UpdateUserProfileUseCaseImpl(nameValidator, repository)

    /**
     * Needs the TextValidator from provideEmailValidator and the update use case from
     * provideUpdateUserProfileUseCase, so those are built first.
     */
    fun provideUpdateUserEmailUseCase(
        emailValidator: TextValidator,
        fetchUserProfileUseCase: FetchUserProfileUseCase,
        updateUserProfileUseCase: UpdateUserProfileUseCase
    ): UpdateEmailUseCase = UpdateEmailUseCaseImpl(emailValidator, fetchUserProfileUseCase, updateUserProfileUseCase)

    fun provideUpdateUserCommunicationLanguageUseCase(
        fetchUserProfileUseCase: FetchUserProfileUseCase,
        updateUserProfileUseCase: UpdateUserProfileUseCase
    ): UpdateLocaleUseCase = UpdateLocaleUseCaseImpl(fetchUserProfileUseCase, updateUserProfileUseCase)

    fun provideSendEmailVerificationUseCase(userRepository: UserRepository): SendEmailVerificationUseCase =
        SendEmailVerificationUseCaseImpl(userRepository)

    /**
     * The Tracker argument fills the slot named userSession, and the ProfileSource fills
     * accountRepository.
     */
    fun provideFetchUserAccountUseCase(
        userRepository: UserRepository,
        accountRepository: ProfileSource,
        userSession: Tracker
    ): FetchUserAccountUseCase = FetchUserAccountUseCaseImpl(userRepository, accountRepository, userSession)
}
