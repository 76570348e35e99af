/*
 * Sets up the login screen. onCreate takes services from the application's appComponent and builds
 * the login, token, account, first-install and booking-state objects by hand. It passes them to
 * LoginViewModelFactory to get a LoginViewModel. The view model is bound to the activity_login
 * layout, and the activity observes its LiveData: error dialogs, a first-install event that
 * becomes a navigation event shown as an OptionsDialog, and a personal-login event that closes the
 * activity. Button clicks, results for request code 444 and onResume are all forwarded to the
 * viewModel that onCreate assigns.
 */
package com.belronex.login.presentation

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.ui.base.BaseActivity
import app.presentation.base.DialogObserver
import app.ui.base.ErrorDialogEvent
import app.resources.Event
import app.di.factory.AccountRepositoryFactory
import app.di.factory.AddTokensUseCaseFactory
import app.di.factory.CurrentAccountRepositoryFactory
import app.di.factory.IntentHelper
import app.di.factory.TokenDataSourceFactory
import app.di.flow.WalletHolder
import c.a.c.s.d.firstinstall.IsFirstInstallationPromptRequiredUseCaseImpl
import app.domain.flag.RemoteFlagSource
import app.domain.flag.ServiceFlagSource
import app.domain.flag.StoredFlagSource
import app.core.history.dialog.OptionsDialog
import app.login.databinding.ActivityLoginBinding
import app.login.factory.LoginViewModelFactory
import app.login.presentation.VoidResult
import app.login.presentation.LoginViewModel
import app.login.presentation.ShowFirstInstallPromptEvent
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.starminicabsApp.R
import dagger.internal.Preconditions

/**
 * BaseActivity is typed by LoginViewModel. Its viewModel and logger properties are assigned in
 * onCreate.
 */
class LoginActivity : BaseActivity<LoginViewModel>() {

    @Override
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request code 444 reach the view model. setLoadingState(2) is called
        // before onLoginActivityResult, and data is passed on as is, even when it is null.
        if (requestCode == 444) {
            viewModel.setLoadingState(2)
            viewModel.onLoginActivityResult(data)
        }
    }

    @Override
    override fun inject(fragment: Fragment) {}

    @Override
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityLoginBinding =
            DataBindingUtil.setContentView(this, com.belronex.starminicabsApp.login.R.layout.activity_login)
        // The cast requires the process's Application to be PassengerAppApplication. Its
        // appComponent supplies most of the services below.
        val application = getApplication() as PassengerAppApplication
        Preconditions.checkNotNull(application)
        Preconditions.checkNotNull(this)
        val component = Preconditions.checkNotNull(application.appComponent)
        // IntentHelper and WalletHolder are created here and are used only as providers for the
        // use cases and booking objects built further down.
        val intentHelper = IntentHelper()
        val bookingHolder = WalletHolder()
        val logger = Preconditions.checkNotNull(
            component.logger, "Cannot return null from a non-@Nullable component method"
        )
        Preconditions.checkNotNull(logger, "Cannot return null from a non-@Nullable @Provides method")
        // The logger is stored on the activity as well as being taken from the component.
        this.logger = logger
        // RemoteFlagSource and ServiceFlagSource both wrap the same configurationRepository. They
        // reach the factory as clientFlags and serviceFlags.
        val clientFlags = RemoteFlagSource(
            Preconditions.checkNotNull(
                component.configurationRepository, "Cannot return null from a non-@Nullable component method"
            )
        )
        Preconditions.checkNotNull(clientFlags, "Cannot return null from a non-@Nullable @Provides method")
        val serviceFlags = ServiceFlagSource(
            Preconditions.checkNotNull(
                component.configurationRepository, "Cannot return null from a non-@Nullable component method"
            )
        )
        Preconditions.checkNotNull(serviceFlags, "Cannot return null from a non-@Nullable @Provides method")
        val eventTracker = Preconditions.checkNotNull(
            component.eventTracker, "Cannot return null from a non-@Nullable component method"
        )
        val authenticationRepository = Preconditions.checkNotNull(
            component.serviceSource, "Cannot return null from a non-@Nullable component method"
        )
        val database = Preconditions.checkNotNull(
            component.clearUserCache, "Cannot return null from a non-@Nullable component method"
        )
        // This tokenDataSource is the one given to AddTokensUseCase directly. AccountRepository
        // and CurrentAccountRepository each get their own provideTokenDataSource call, built from
        // the same preferencesStore and userPreferencesRepository.
        val tokenDataSource = TokenDataSourceFactory.provideTokenDataSource(
            intentHelper,
            Preconditions.checkNotNull(
                component.preferencesStore, "Cannot return null from a non-@Nullable component method"
            ),
            Preconditions.checkNotNull(
                component.userPreferencesRepository, "Cannot return null from a non-@Nullable component method"
            )
        )
        val accountRepository = AccountRepositoryFactory.provideAccountRepository(
            intentHelper,
            Preconditions.checkNotNull(
                component.preferencesStore, "Cannot return null from a non-@Nullable component method"
            ),
            Preconditions.checkNotNull(
                component.userPreferencesRepository, "Cannot return null from a non-@Nullable component method"
            ),
            TokenDataSourceFactory.provideTokenDataSource(
                intentHelper,
                Preconditions.checkNotNull(
                    component.preferencesStore, "Cannot return null from a non-@Nullable component method"
                ),
                Preconditions.checkNotNull(
                    component.userPreferencesRepository, "Cannot return null from a non-@Nullable component method"
                )
            )
        )
        // AddTokensUseCase combines tokenDataSource, accountRepository and a current-account
        // repository. That repository is built from the logger, preferencesStore and a further
        // token source.
        val addTokensUseCase = AddTokensUseCaseFactory.provideAddTokensUseCase(
            intentHelper,
            tokenDataSource,
            accountRepository,
            CurrentAccountRepositoryFactory.provideCurrentAccountRepository(
                intentHelper,
                Preconditions.checkNotNull(
                    component.logger, "Cannot return null from a non-@Nullable component method"
                ),
                Preconditions.checkNotNull(
                    component.preferencesStore, "Cannot return null from a non-@Nullable component method"
                ),
                TokenDataSourceFactory.provideTokenDataSource(
                    intentHelper,
                    Preconditions.checkNotNull(
                        component.preferencesStore, "Cannot return null from a non-@Nullable component method"
                    ),
                    Preconditions.checkNotNull(
                        component.userPreferencesRepository, "Cannot return null from a non-@Nullable component method"
                    )
                )
            )
        )
        // The login use case is built from serviceSource (held here as authenticationRepository),
        // clearUserCache (held as database) and addTokensUseCase.
        val loginUseCase = intentHelper.provideLoginUseCase(authenticationRepository, database, addTokensUseCase)
        // The first-install check combines a StoredFlagSource over configurationRepository with
        // firstInstallPromptRepository. The same repository is fetched again below and given to
        // the factory on its own.
        val firstInstallationFlag = StoredFlagSource(
            Preconditions.checkNotNull(
                component.configurationRepository, "Cannot return null from a non-@Nullable component method"
            )
        )
        Preconditions.checkNotNull(
            firstInstallationFlag, "Cannot return null from a non-@Nullable @Provides method"
        )
        val firstInstallationStore = Preconditions.checkNotNull(
            component.firstInstallPromptRepository, "Cannot return null from a non-@Nullable component method"
        )
        val isFirstInstallationPromptRequiredUseCase =
            IsFirstInstallationPromptRequiredUseCaseImpl(firstInstallationFlag, firstInstallationStore)
        Preconditions.checkNotNull(
            isFirstInstallationPromptRequiredUseCase, "Cannot return null from a non-@Nullable @Provides method"
        )
        val firstInstallPromptRepository = Preconditions.checkNotNull(
            component.firstInstallPromptRepository, "Cannot return null from a non-@Nullable component method"
        )
        // The booking repository and the state data source are both built from
        // component.activityProvider.
        val bookingRepository = bookingHolder.provideIntentDataProvider(
            Preconditions.checkNotNull(
                component.activityProvider, "Cannot return null from a non-@Nullable component method"
            )
        )
        // The state source is built in layers. The intent data provider and a booking data source
        // feed provideBookingRepository, and its result feeds provideBookingStateProvider.
        val bookingStateSource = bookingHolder.provideBookingStateProvider(
            bookingHolder.provideBookingRepository(
                bookingRepository,
                bookingHolder.provideBookingDataSource(
                    Preconditions.checkNotNull(
                        component.activityProvider, "Cannot return null from a non-@Nullable component method"
                    )
                )
            )
        )
        val coordinator = Preconditions.checkNotNull(
            component.loginCoordinator, "Cannot return null from a non-@Nullable component method"
        )
        // These arguments are passed in the order of the factory's constructor parameters.
        val viewModelFactory = LoginViewModelFactory(
            clientFlags,
            serviceFlags,
            eventTracker,
            application,
            loginUseCase,
            isFirstInstallationPromptRequiredUseCase,
            firstInstallPromptRepository,
            bookingStateSource,
            coordinator
        )
        // ViewModelProviders scopes the view model to this activity. If a LoginViewModel already
        // exists for it, that one is returned and the factory is not used to make another.
        val loginViewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel::class.java)
        Preconditions.checkNotNull(loginViewModel, "Cannot return null from a non-@Nullable @Provides method")
        this.viewModel = loginViewModel
        // Setting the lifecycle owner lets the layout's LiveData bindings follow the activity's
        // lifecycle.
        binding.setLifecycleOwner(this)
        binding.setViewModel(viewModel)
        // The view model's error dialogs, the session-expired notice among them.
        viewModel.dialog.observe(this, DialogObserver<ErrorDialogEvent>(this))
        // Only non-null content from getContentIfNotHandled is acted on. The flag is saved first,
        // and then a ShowFirstInstallPromptEvent is posted on navigationEvents, where the next
        // observer picks it up.
        viewModel.firstInstallPromptEvent.observe(this, object : Observer<Event<VoidResult>> {
            override fun onChanged(event: Event<VoidResult>) {
                event.getContentIfNotHandled()?.let {
                    viewModel.saveFirstInstallationRequired()
                    viewModel.navigationEvents.value = Event(
                        ShowFirstInstallPromptEvent(
                            titleId = R.string.welcome_dialog_title_newApp,
                            bodyId = R.string.welcome_dialog_text_newApp
                        )
                    )
                }
            }
        })
        // Each navigation event with content opens a new first-install dialog.
        viewModel.navigationEvents.observe(this, object : Observer<Event<ShowFirstInstallPromptEvent>> {
            override fun onChanged(event: Event<ShowFirstInstallPromptEvent>) {
                event.getContentIfNotHandled()?.let { navigation ->
                    showDialog(navigation)
                }
            }
        })
        // Any personalLoginEnabledState event with content closes the activity, whatever its
        // Boolean value.
        viewModel.personalLoginEnabledState.observe(this, object : Observer<Event<Boolean>> {
            override fun onChanged(event: Event<Boolean>) {
                event.getContentIfNotHandled()?.let { finish() }
            }
        })
        // The secondary button starts the personal login and the primary button starts the
        // business login.
        binding.secondaryButton.setOnClickListener(object : View.OnClickListener {
            @Override
            override fun onClick(v: View?) {
                viewModel.onPersonalLoginClick()
            }
        })
        binding.primaryButton.setOnClickListener(object : View.OnClickListener {
            @Override
            override fun onClick(v: View?) {
                viewModel.onBusinessLoginClick()
            }
        })
        // Deep-link handling is the last step of onCreate. It runs after the view model, bindings,
        // observers and click listeners are all in place.
        viewModel.handlePotentialDeepLink()
    }

    @Override
    protected override fun onResume() {
        super.onResume()
        // resume() is called on every return to the foreground, not only after onCreate.
        viewModel.resume()
    }

    /**
     * Builds a new OptionsDialog each time, using the event's title and body resources and an OK
     * positive button.
     */
    private fun showDialog(navigationEvent: ShowFirstInstallPromptEvent) {
        OptionsDialog(
            context = this,
            titleRes = navigationEvent.titleId,
            messageRes = navigationEvent.bodyId,
            positiveRes = R.string.dialog_button_ok
        ).show()
    }
}
