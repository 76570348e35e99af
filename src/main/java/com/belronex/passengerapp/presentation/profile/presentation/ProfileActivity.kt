/*
 * Hosts the profile screens and builds their view models by hand from profileComponent(). onCreate
 * assembles the activity's own NavigationParamsViewModel through a chain of booking providers,
 * binds it to activity_profile and then calls fetch. inject(fragment) picks a branch by fragment
 * type and pulls that screen's dependencies from the component. It builds a factory from them and
 * stores the resulting view model on the fragment. Every fragment that ends up with a view model
 * is then subscribed to the error dialogs. All view models are requested from component.activity's
 * ViewModelStore, so a second injection of the same screen type reuses the stored instance.
 */
package com.belronex.passengerapp.presentation.profile.presentation

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import c.a.c.s.d.userlanguage.FetchUserCommunicationLanguageUseCaseImpl
import app.presentation.base.DialogObserver
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment
import app.ui.base.ErrorDialogEvent
import app.databinding.SimpleBindingBase
import app.payments.factories.PaymentMethodsFactory
import app.di.factory.AccountRepositoryFactory
import app.di.factory.LogoutUseCaseFactory
import app.di.feature.CurrentAccountUseCaseProvider
import app.payments.factories.addcard.AddCardFactory
import app.payments.factories.settings.PaymentSettingsFactory
import app.core.passenger.presentation.profile.di.profileComponent
import app.profile.user.viewmodel.UserProfileViewModelFactory
import app.profile.base.NavigationParamsViewModel
import app.profile.email.EmailViewModel
import app.profile.communicationlanguage.UserCommunicationLanguageViewModel
import app.presentation.userprofile.UserProfileViewModel
import com.belronex.passengerapp.presentation.profile.presentation.usercommunicationlanguage.UserCommunicationLanguageFragment
import com.belronex.passengerapp.presentation.profile.presentation.useremail.EmailFragment
import com.belronex.passengerapp.presentation.profile.presentation.userprofile.UserProfileFragment
import com.belronex.starminicabsApp.R
import dagger.internal.Preconditions

class ProfileActivity : BaseActivity<NavigationParamsViewModel>() {

    /**
     * Assigned only in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SimpleBindingBase

    // Builds each profile fragment's view model from the profile component's dependencies.
    override fun inject(fragment: Fragment) {
        // The when has no else branch. Any other fragment type gets no view model from here, and
        // the hasViewModel check below then decides whether it is subscribed to dialogs.
        when (fragment) {
            is UserProfileFragment -> {
                val component = profileComponent()
                component.logger()
                // Dagger's Preconditions.checkNotNull returns the value unchanged or throws a
                // NullPointerException with this message. A missing dependency therefore stops the
                // injection at this point instead of surfacing later inside the view model.
                val eventTracker = Preconditions.checkNotNull(
                    component.appComponent.eventTracker,
                    "Cannot return null from a non-@Nullable component method"
                )
                val textValidator = Preconditions.checkNotNull(
                    component.utilityModule.provideTextValidator(),
                    "Cannot return null from a non-@Nullable @Provides method"
                )
                val application = component.application
                val userModule = component.userModule
                val userRepository = Preconditions.checkNotNull(
                    component.appComponent.userRepository,
                    "Cannot return null from a non-@Nullable component method"
                )
                val accountRepository = component.accountRepository()
                val userSession = Preconditions.checkNotNull(
                    component.appComponent.tracker,
                    "Cannot return null from a non-@Nullable component method"
                )
                // Built from the user repository, the account repository and the tracker value
                // read just above.
                val fetchUserAccountUseCase =
                    userModule.provideFetchUserAccountUseCase(userRepository, accountRepository, userSession)
                val accountModule = component.accountModule
                val authRepository = Preconditions.checkNotNull(
                    component.appComponent.preferencesStore,
                    "Cannot return null from a non-@Nullable component method"
                )
                val authCacheRepository = Preconditions.checkNotNull(
                    component.appComponent.userPreferencesRepository,
                    "Cannot return null from a non-@Nullable component method"
                )
                // Combines accountModule with the two preference stores and the component's token
                // storage. The result feeds only the logout use case.
                val accountDataSource = AccountRepositoryFactory.provideAccountRepository(
                    accountModule, authRepository, authCacheRepository, component.tokenStorage()
                )
                val bookingRepository = Preconditions.checkNotNull(
                    component.appComponent.paymentMethodSource,
                    "Cannot return null from a non-@Nullable component method"
                )
                val clearDataUseCase = Preconditions.checkNotNull(
                    component.appComponent.clearUserCache,
                    "Cannot return null from a non-@Nullable component method"
                )
                val pushNotificationUseCase = Preconditions.checkNotNull(
                    component.appComponent.emailOnboardingStore,
                    "Cannot return null from a non-@Nullable component method"
                )
                val databaseCleaner = Preconditions.checkNotNull(
                    component.appComponent.supportNavigator,
                    "Cannot return null from a non-@Nullable component method"
                )
                // Every argument except the modules was null-checked above, so the logout use case
                // receives only non-null collaborators.
                val logoutUseCase = LogoutUseCaseFactory.provideLogoutUseCase(
                    accountModule, accountDataSource, bookingRepository, clearDataUseCase, pushNotificationUseCase, databaseCleaner
                )
                val deviceLocaleProvider = Preconditions.checkNotNull(
                    component.utilityModule.provideDeviceLocaleProvider(),
                    "Cannot return null from a non-@Nullable @Provides method"
                )
                val isUserEmailConfirmedUseCase = component.isUserEmailConfirmedUseCase()
                val currentAccountUseCase =
                    CurrentAccountUseCaseProvider.provideCurrentAccountUseCase(component.currentAccountModule, component.accountRepository())
                // The arguments are positional. Their order must match
                // UserProfileViewModelFactory's constructor.
                val factory = UserProfileViewModelFactory(
                    eventTracker,
                    textValidator,
                    application,
                    fetchUserAccountUseCase,
                    logoutUseCase,
                    deviceLocaleProvider,
                    isUserEmailConfirmedUseCase,
                    currentAccountUseCase,
                    component.profileNavigator()
                )
                // ViewModelProvider calls the factory only when no UserProfileViewModel is stored
                // yet for component.activity. Otherwise the existing instance comes back and the
                // factory just built is discarded.
                fragment.viewModel = Preconditions.checkNotNull(
                    ViewModelProviders.of(component.activity, factory).get(UserProfileViewModel::class.java),
                    "Cannot return null from a non-@Nullable @Provides method"
                )
            }
            is EmailFragment -> {
                val component = profileComponent()
                component.logger()
                val eventTracker = Preconditions.checkNotNull(
                    component.appComponent.eventTracker,
                    "Cannot return null from a non-@Nullable component method"
                )
                val application = component.application
                val userModule = component.userModule
                // A second validator is built from the same two calls a few lines below, so both
                // use the same email pattern.
                val accountValidator = userModule.provideEmailValidator(userModule.provideEmailPattern())
                val fetchUserProfileUseCase = component.fetchUserProfileUseCase()
                // The update use case gets its own validator and fresh fetch and update profile
                // use-case instances from the component.
                val updateUserEmailUseCase = component.userModule.provideUpdateUserEmailUseCase(
                    component.userModule.provideEmailValidator(component.userModule.provideEmailPattern()),
                    component.fetchUserProfileUseCase(),
                    component.updateUserProfileUseCase()
                )
                val isUserEmailConfirmedUseCase = component.isUserEmailConfirmedUseCase()
                val userRepository = Preconditions.checkNotNull(
                    component.appComponent.userRepository,
                    "Cannot return null from a non-@Nullable component method"
                )
                val sendEmailVerificationUseCase = Preconditions.checkNotNull(
                    component.userModule.provideSendEmailVerificationUseCase(userRepository),
                    "Cannot return null from a non-@Nullable @Provides method"
                )
                // The factory's type does not fix the view model's class. The class passed to
                // get() below decides which instance is requested.
                val factory = AddCardFactory(
                    eventTracker,
                    application,
                    accountValidator,
                    fetchUserProfileUseCase,
                    updateUserEmailUseCase,
                    isUserEmailConfirmedUseCase,
                    sendEmailVerificationUseCase,
                    component.profileNavigator()
                )
                // This uses the same activity-scoped store as the other branches, so the factory
                // runs only for the first EmailViewModel.
                fragment.viewModel = Preconditions.checkNotNull(
                    ViewModelProviders.of(component.activity, factory).get(EmailViewModel::class.java),
                    "Cannot return null from a non-@Nullable @Provides method"
                )
            }
            is UserCommunicationLanguageFragment -> {
                val component = profileComponent()
                component.logger()
                val application = component.application
                val eventTracker = Preconditions.checkNotNull(
                    component.appComponent.eventTracker,
                    "Cannot return null from a non-@Nullable component method"
                )
                val deviceLocaleProvider = Preconditions.checkNotNull(
                    component.utilityModule.provideDeviceLocaleProvider(),
                    "Cannot return null from a non-@Nullable @Provides method"
                )
                val textValidator = Preconditions.checkNotNull(
                    component.utilityModule.provideTextValidator(),
                    "Cannot return null from a non-@Nullable @Provides method"
                )
                // The language fetch wraps the profile fetch use case together with the text
                // validator null-checked above.
                val fetchLocaleUseCase = Preconditions.checkNotNull(
                    FetchUserCommunicationLanguageUseCaseImpl(component.fetchUserProfileUseCase(), textValidator),
                    "Cannot return null from a non-@Nullable @Provides method"
                )
                // The update use case is given fresh fetch and update profile use-case instances
                // from the component.
                val updateUserCommunicationLanguageUseCase = Preconditions.checkNotNull(
                    component.userModule.provideUpdateUserCommunicationLanguageUseCase(
                        component.fetchUserProfileUseCase(), component.updateUserProfileUseCase()
                    ),
                    "Cannot return null from a non-@Nullable @Provides method"
                )
                // Again, the view model class is chosen by the get() call that follows, not by
                // this factory's name.
                val factory = PaymentSettingsFactory(
                    application,
                    eventTracker,
                    deviceLocaleProvider,
                    fetchLocaleUseCase,
                    updateUserCommunicationLanguageUseCase,
                    component.profileNavigator()
                )
                // Returns the stored UserCommunicationLanguageViewModel if this activity already
                // has one.
                fragment.viewModel = Preconditions.checkNotNull(
                    ViewModelProviders.of(component.activity, factory)
                        .get(UserCommunicationLanguageViewModel::class.java),
                    "Cannot return null from a non-@Nullable @Provides method"
                )
            }
        }
        // The screen's error dialogs.
        (fragment as? BaseFragment<*>)?.takeIf { it.hasViewModel() }?.let { it.viewModel.dialog.observe(it, DialogObserver<ErrorDialogEvent>(this)) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent and not attached. The root becomes the content view only after
        // the view model is bound.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_profile, null, false)

        val component = profileComponent()
        // Unlike in inject, the logger is kept here on the inherited property.
        logger = component.logger()
        val application = component.application
        val bookingModule = component.bookingModule
        // activityProvider is read here and again below, and each copy is null-checked separately.
        val remoteConfig = Preconditions.checkNotNull(
            component.appComponent.activityProvider,
            "Cannot return null from a non-@Nullable component method"
        )
        val bookingService = bookingModule.provideIntentDataProvider(remoteConfig)
        // This is the same bookingModule, read from the component a second time.
        val errorMapperModule = component.bookingModule
        val errorMapperConfig = Preconditions.checkNotNull(
            component.appComponent.activityProvider,
            "Cannot return null from a non-@Nullable component method"
        )
        // The booking data source and the intent data provider feed the booking repository. That
        // repository in turn feeds the booking state provider, and the factory receives only that
        // provider.
        val bookingStateSource = bookingModule.provideBookingStateProvider(
            bookingModule.provideBookingRepository(
                bookingService, errorMapperModule.provideBookingDataSource(errorMapperConfig)
            )
        )
        val factory = PaymentMethodsFactory(
            application,
            bookingStateSource,
            component.profileNavigator()
        )
        // This is stored in the activity's own viewModel, requested from the same store the
        // fragments use.
        viewModel = Preconditions.checkNotNull(
            ViewModelProviders.of(component.activity, factory).get(NavigationParamsViewModel::class.java),
            "Cannot return null from a non-@Nullable @Provides method"
        )

        // This is set before the content view so that LiveData-backed bindings follow this
        // activity's lifecycle.
        binding.lifecycleOwner = this
        // 3 is the BR id of the viewModel variable; this layout binds none, so nothing reads it.
        binding.setVariable(3, viewModel)
        setContentView(binding.root)

        // fetch runs last, once the view model is bound and the content view is shown.
        viewModel.fetch()
    }
}
