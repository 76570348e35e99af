/*
 * Wires the profile screens' dependencies by hand: the functions cache nothing, and each call
 * builds its result again from the app component's shared objects and the modules held as fields.
 * Use cases chain into one another, so isUserEmailConfirmedUseCase builds its own fetch use case,
 * and updateUserProfileUseCase builds a default validator for its string validation.
 */
package app.core.passenger.presentation.profile.di

import app.di.clock.ClockPlaceholder
import app.di.clock.StringValidationUseCaseProvider
import app.di.clock.UserProfileUseCaseProvider
import app.di.data.DataPlaceholder
import app.di.data.DefaultValidatorProvider
import app.di.factory.IntentHelper
import app.di.factory.TokenDataSourceFactory
import app.di.feature.FeaturePlaceholder
import app.di.flow.WalletHolder
import app.profile.navigation.ProfileNavigator
import app.profile.navigation.ProfileNavigatorImpl
import app.usecase.email.IsUserEmailConfirmedUseCase
import app.usecase.email.IsUserEmailConfirmedUseCaseImpl
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.passengerapp.presentation.profile.presentation.ProfileActivity

/** Builds a new profile component for this activity on every call, over the app's component. */
fun ProfileActivity.profileComponent() = ProfileComponentImpl(this)

/**
 * The profile screens' component: the app component and the modules that ProfileActivity builds their view
 * models from.
 */
class ProfileComponentImpl(val activity: ProfileActivity) {
    // The app component is looked up once, when this component is built, and every provider below
    // shares it.
    val appComponent = PassengerAppApplication.componentFrom(activity)
    val application = activity.application as PassengerAppApplication
    val userModule = ClockPlaceholder()
    val accountModule = IntentHelper()
    val utilityModule = DataPlaceholder()
    val currentAccountModule = FeaturePlaceholder()
    val bookingModule = WalletHolder()

    fun logger() = appComponent.logger

    /** The signed-in account. */
    fun accountRepository() = appComponent.profileSource

    fun tokenStorage() =
        TokenDataSourceFactory.provideTokenDataSource(accountModule, appComponent.preferencesStore, appComponent.userPreferencesRepository)

    fun fetchUserProfileUseCase() =
        UserProfileUseCaseProvider.provideUserProfileUseCase(userModule, appComponent.userRepository, appComponent.tracker)

    // The string validation wraps a default validator from utilityModule, and the whole chain is
    // rebuilt on each call.
    fun updateUserProfileUseCase() = userModule.provideUpdateUserProfileUseCase(
        StringValidationUseCaseProvider.provideStringValidationUseCase(
            userModule, DefaultValidatorProvider.provideDefaultValidator(utilityModule)
        ),
        appComponent.userRepository
    )

    // Builds a new fetch use case each time instead of sharing one with callers of
    // fetchUserProfileUseCase.
    fun isUserEmailConfirmedUseCase(): IsUserEmailConfirmedUseCase = IsUserEmailConfirmedUseCaseImpl(fetchUserProfileUseCase())

    fun profileNavigator(): ProfileNavigator = ProfileNavigatorImpl(appComponent.activityProvider)
}
