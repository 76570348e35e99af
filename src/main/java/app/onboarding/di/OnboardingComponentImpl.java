/*
 * Builds the onboarding screen's dependencies from an app component and the modules on a Builder.
 * The constructor wraps four app-component lookups in small providers and feeds them to
 * OnboardingViewModelFactory. That factory is held behind a DoubleCheck provider. Each nested
 * provider asks appComponent when its get runs rather than when it is made, so the lookups wait
 * until a coordinator is first requested. logger and updateProfileUseCase read the stored fields
 * and appComponent on every call.
 */
package app.onboarding.di;

import app.activity.ActivityProvider;
import app.component.AppComponent;
import app.di.clock.ClockPlaceholder;
import app.di.clock.StringValidationUseCaseProvider;
import app.di.data.DataPlaceholder;
import app.di.data.DefaultValidatorProvider;
import app.di.flow.WalletHolder;
import app.domain.profile.update.UpdateUserProfileUseCase;
import app.domain.user2.UserRepository;
import app.logging.Logger;
import app.navigation.launcher.LauncherFlowCoordinator;
import app.navigation.onboarding.OnboardingFlowCoordinator;
import app.onboarding.completion2.StepCompletionUseCase;
import app.validator.name.NameValidator;

import com.belronex.passengerapp.PassengerAppApplication;
import com.belronex.passengerapp.presentation.onboarding.presentation.OnboardingActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingComponentImpl implements OnboardingStep {
    /**
     * Passed into the coordinator factory, and null-checked there and in logger.
     */
    public OnboardingEvents onboardingModule;
    public AppComponent appComponent;
    public PassengerAppApplication application;
    public WalletHolder appModule;
    /**
     * Only handed to the coordinator factory.
     */
    public NamesStepResultProvider namesStepResultProvider;
    public EmailStepResultProvider emailStepResultProvider;
    public ContextProvider contextProvider;
    public LauncherFlowCoordinatorProvider launcherFlowProvider;
    /**
     * DoubleCheck builds the coordinator on the first get and returns that same instance on every
     * later get through this provider.
     */
    public Provider<OnboardingFlowCoordinator> onboardingViewModelProvider;
    public OnboardingActivity activity;
    /**
     * Used twice by updateProfileUseCase: as an argument to the validation provider and as the
     * receiver that builds the use case.
     */
    public ClockPlaceholder onboardingFlow;
    /**
     * Read only by updateProfileUseCase, which passes it to the default validator provider.
     */
    public DataPlaceholder stepsUseCaseSource;

    public OnboardingComponentImpl(Builder builder) {
        onboardingModule = builder.onboardingModule;
        appComponent = builder.appComponent;
        application = builder.application;
        appModule = builder.appModule;
        activity = builder.activity;
        onboardingFlow = builder.onboardingFlowModule;
        stepsUseCaseSource = builder.dataModule;
        // The field was assigned from builder.appComponent above, so all four providers share one
        // app component whichever source they read.
        namesStepResultProvider = new NamesStepResultProvider(appComponent);
        emailStepResultProvider = new EmailStepResultProvider(builder.appComponent);
        contextProvider = new ContextProvider(builder.appComponent);
        launcherFlowProvider = new LauncherFlowCoordinatorProvider(builder.appComponent);
        // The factory is wrapped by DoubleCheck.provider, and the coordinator comes from that
        // wrapper rather than from the factory directly.
        onboardingViewModelProvider = DoubleCheck.provider(new OnboardingViewModelFactory(onboardingModule, namesStepResultProvider, emailStepResultProvider, contextProvider, launcherFlowProvider));
    }

    public static final class Builder {
        public OnboardingEvents onboardingModule;
        public AppComponent appComponent;
        public PassengerAppApplication application;
        public WalletHolder appModule;
        public OnboardingActivity activity;
        public ClockPlaceholder onboardingFlowModule;
        public DataPlaceholder dataModule;

        public Builder() {
        }
    }

    @Override
    public final Logger logger() {
        // Read only to test for null after the logger is fetched and checked.
        OnboardingEvents module = onboardingModule;
        Logger logger = appComponent.getLogger();
        Preconditions.checkNotNull(logger, "Cannot return null from a non-@Nullable component method");
        // A missing module fails here, as the provider call would.
        if (module == null) {
            throw null;
        }
        // Checks the same reference a second time, so it cannot fail once the first check passed.
        Preconditions.checkNotNull(logger, "Cannot return null from a non-@Nullable @Provides method");
        return logger;
    }

    @Override
    public final UpdateUserProfileUseCase updateProfileUseCase() {
        ClockPlaceholder flowModule = onboardingFlow;
        // The default validator is built from stepsUseCaseSource first, and then turned into a
        // name validator through onboardingFlow.
        NameValidator nameValidator = StringValidationUseCaseProvider.provideStringValidationUseCase(flowModule,
                DefaultValidatorProvider.provideDefaultValidator(stepsUseCaseSource));
        // The user repository is fetched and checked only after the validator chain has been
        // built.
        UserRepository userRepository = appComponent.getUserRepository();
        Preconditions.checkNotNull(userRepository, "Cannot return null from a non-@Nullable component method");
        return flowModule.provideUpdateUserProfileUseCase(nameValidator, userRepository);
    }

    /**
     * Supplies the email step's completion check.
     */
    public static class EmailStepResultProvider implements Provider<StepCompletionUseCase> {
        public final AppComponent appComponent;

        public EmailStepResultProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final StepCompletionUseCase get() {
            StepCompletionUseCase useCase = appComponent.getStepCompletionUseCase();
            Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable component method");
            return useCase;
        }
    }

    /**
     * Supplies the app component's activity provider under the name the coordinator factory
     * expects.
     */
    public static class ContextProvider implements Provider<ActivityProvider> {
        public final AppComponent appComponent;

        public ContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final ActivityProvider get() {
            // Fetched on every get; a null result throws NullPointerException with the
            // component-method message.
            ActivityProvider activityProvider = appComponent.getActivityProvider();
            Preconditions.checkNotNull(activityProvider, "Cannot return null from a non-@Nullable component method");
            return activityProvider;
        }
    }

    /**
     * Supplies the names step's completion check.
     */
    public static class NamesStepResultProvider implements Provider<StepCompletionUseCase> {
        public final AppComponent appComponent;

        public NamesStepResultProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final StepCompletionUseCase get() {
            // Uses getNamesStepCompletionUseCase, whereas the email provider uses
            // getStepCompletionUseCase, so the two steps can get different checks.
            StepCompletionUseCase useCase = appComponent.getNamesStepCompletionUseCase();
            Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable component method");
            return useCase;
        }
    }

    /**
     * Supplies the app's launcher coordinator.
     */
    public static class LauncherFlowCoordinatorProvider
            implements Provider<LauncherFlowCoordinator> {
        public final AppComponent appComponent;

        public LauncherFlowCoordinatorProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final LauncherFlowCoordinator get() {
            // Fetched on each get and null-checked.
            LauncherFlowCoordinator coordinator = appComponent.getLauncherFlowCoordinator();
            Preconditions.checkNotNull(coordinator, "Cannot return null from a non-@Nullable component method");
            return coordinator;
        }
    }
}
