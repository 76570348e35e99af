/*
 * Hosts the onboarding flow: onCreate pulls dependencies from the onboarding component, builds the
 * OnboardingViewModel through a factory, binds the layout and calls fetch. inject(fragment) does
 * the same for each step fragment it recognises, building its view model and assigning it to the
 * fragment before any error-dialog observer is attached. Every view model comes from
 * ViewModelProviders.of(component.activity, factory), so a view model already stored for that
 * owner is returned as is and the factory is used only when none exists yet.
 */
package com.belronex.passengerapp.presentation.onboarding.presentation

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import app.di.clock.StringValidationUseCaseProvider
import app.di.clock.UserProfileUseCaseProvider
import app.di.data.DefaultValidatorProvider
import app.presentation.base.DialogObserver
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment
import app.ui.base.ErrorDialogEvent
import app.databinding.PlainBinding
import app.onboarding.di.OnboardingComponentImpl
import app.onboarding.di.OnboardingViewModelFactory2
import app.onboarding.di.onboardingComponent
import app.onboarding.email2.EmailOnboardingViewModelFactory
import app.onboarding.names2.NamesViewModelFactory
import app.onboarding.navigation.OnboardingViewModel
import app.onboarding.email.EmailOnboardingViewModel
import app.onboarding.names.NamesViewModel
import com.belronex.passengerapp.presentation.onboarding.presentation.email.EmailOnboardingFragment
import com.belronex.passengerapp.presentation.onboarding.presentation.names.NamesFragment
import com.belronex.starminicabsApp.R
import dagger.internal.Preconditions

class OnboardingActivity : BaseActivity<OnboardingViewModel>() {

    // Builds the view model of each onboarding step and hands it to its fragment
    override fun inject(fragment: Fragment) {
        // Only NamesFragment and EmailOnboardingFragment are given a view model here; any other
        // fragment goes straight to the dialog hookup, which then acts only if it already has a
        // view model.
        if (fragment is NamesFragment) {
            val component = onboardingComponent() as OnboardingComponentImpl
            component.logger()
            val accountUseCase = component.appComponent.eventTracker
            // checkNotNull throws a NullPointerException carrying the message, so a missing
            // dependency stops injection here rather than inside the factory.
            Preconditions.checkNotNull(accountUseCase, "Cannot return null from a non-@Nullable component method")
            val application = component.application
            val eventTracker = component.onboardingViewModelProvider.get()
            val updateProfileUseCase = component.updateProfileUseCase()
            // The name validator wraps the default validator built from stepsUseCaseSource inside
            // the flow module's string-validation use case.
            val nameValidator = StringValidationUseCaseProvider.provideStringValidationUseCase(
                component.onboardingFlow,
                DefaultValidatorProvider.provideDefaultValidator(component.stepsUseCaseSource)
            )
            val factory = NamesViewModelFactory(accountUseCase, application, eventTracker, updateProfileUseCase, nameValidator)
            // If a NamesViewModel is already stored for component.activity, it is returned and the
            // factory is skipped, so its state survives fragment re-creation.
            val namesViewModel = ViewModelProviders.of(component.activity, factory).get(NamesViewModel::class.java)
            Preconditions.checkNotNull(namesViewModel, "Cannot return null from a non-@Nullable @Provides method")
            fragment.viewModel = namesViewModel
        } else if (fragment is EmailOnboardingFragment) {
            val component = onboardingComponent() as OnboardingComponentImpl
            component.logger()
            val accountUseCase = component.appComponent.eventTracker
            Preconditions.checkNotNull(accountUseCase, "Cannot return null from a non-@Nullable component method")
            val application = component.application
            val accountModule = component.onboardingFlow
            // Both email validators are built the same way, from provideEmailValidator fed with
            // provideEmailPattern. This one goes to the factory, and the second one feeds the
            // update use case.
            val emailUseCase = accountModule.provideEmailValidator(accountModule.provideEmailPattern())
            val secondAccountModule = component.onboardingFlow
            val secondEmailUseCase = secondAccountModule.provideEmailValidator(secondAccountModule.provideEmailPattern())
            val thirdAccountModule = component.onboardingFlow
            val accountRepository = component.appComponent.userRepository
            Preconditions.checkNotNull(accountRepository, "Cannot return null from a non-@Nullable component method")
            val networkClient = component.appComponent.tracker
            Preconditions.checkNotNull(networkClient, "Cannot return null from a non-@Nullable component method")
            // The update-email use case combines the second validator, a user-profile use case
            // built from the module, repository and network client, and the shared update-profile
            // use case.
            val updateEmailUseCase = secondAccountModule.provideUpdateUserEmailUseCase(
                secondEmailUseCase,
                UserProfileUseCaseProvider.provideUserProfileUseCase(thirdAccountModule, accountRepository, networkClient),
                component.updateProfileUseCase()
            )
            val eventTracker = component.onboardingViewModelProvider.get()
            val settingsUseCase = component.appComponent.emailOnboardingStore
            Preconditions.checkNotNull(settingsUseCase, "Cannot return null from a non-@Nullable component method")
            // Arguments are positional, so their order must match the factory's constructor.
            val factory = EmailOnboardingViewModelFactory(
                accountUseCase,
                application,
                emailUseCase,
                updateEmailUseCase,
                eventTracker,
                settingsUseCase
            )
            val emailViewModel = ViewModelProviders.of(component.activity, factory).get(EmailOnboardingViewModel::class.java)
            Preconditions.checkNotNull(emailViewModel, "Cannot return null from a non-@Nullable @Provides method")
            fragment.viewModel = emailViewModel
        }
        // The step's error dialogs.
        (fragment as? BaseFragment<*>)?.takeIf { it.hasViewModel() }?.let { it.viewModel.dialog.observe(it, DialogObserver<ErrorDialogEvent>(this)) }
    }

    /**
     * lateinit, so reading it before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PlainBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and not attached; the root is attached later by setContentView.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_onboarding, null, false)
        val component = onboardingComponent() as OnboardingComponentImpl
        logger = component.logger()
        val application = component.application
        val bookingModule = component.appModule
        val configuration = component.appComponent.activityProvider
        Preconditions.checkNotNull(configuration, "Cannot return null from a non-@Nullable component method")
        // The intent data provider and the booking data source are both built from
        // activityProvider, and the booking repository combines the two. The state provider
        // wrapping that repository becomes onboardingUseCase.
        val bookingApi = bookingModule.provideIntentDataProvider(configuration)
        val secondBookingModule = component.appModule
        val secondConfiguration = component.appComponent.activityProvider
        Preconditions.checkNotNull(secondConfiguration, "Cannot return null from a non-@Nullable component method")
        val onboardingUseCase = bookingModule.provideBookingStateProvider(
            bookingModule.provideBookingRepository(bookingApi, secondBookingModule.provideBookingDataSource(secondConfiguration))
        )
        val eventTracker = component.onboardingViewModelProvider.get()
        val factory = OnboardingViewModelFactory2(application, onboardingUseCase, eventTracker)
        val onboardingViewModel = ViewModelProviders.of(component.activity, factory).get(OnboardingViewModel::class.java)
        Preconditions.checkNotNull(onboardingViewModel, "Cannot return null from a non-@Nullable @Provides method")
        // viewModel must be assigned before setVariable and fetch below, both of which read it.
        viewModel = onboardingViewModel
        // With a lifecycle owner set, LiveData used by the binding updates only while the activity
        // is active.
        binding.lifecycleOwner = this
        // 3 is the BR id of the viewModel variable; this layout binds none, so nothing reads it.
        binding.setVariable(3, viewModel)
        setContentView(binding.root)
        // Runs on every onCreate, including recreation where the stored view model is reused, so
        // fetch is repeated each time.
        viewModel.fetch()
    }
}
