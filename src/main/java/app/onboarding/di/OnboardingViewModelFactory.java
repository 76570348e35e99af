/*
 * Creates the onboarding flow coordinator from the onboarding module and four providers. get calls
 * all four providers first, and only then null-checks the module and each result in a fixed order.
 * The first null it finds decides which exception is thrown. Every call returns a new
 * OnboardingFlowCoordinatorImpl; the onboarding component keeps a single instance by wrapping this
 * factory in DoubleCheck.
 */
package app.onboarding.di;

import app.activity.ActivityProvider;
import app.navigation.launcher.LauncherFlowCoordinator;
import app.navigation.onboarding.OnboardingFlowCoordinator;
import app.navigation.onboarding.OnboardingFlowCoordinatorImpl;
import app.onboarding.completion2.StepCompletionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingViewModelFactory implements Factory<OnboardingFlowCoordinator> {
    /**
     * Only null-checked in get; the coordinator is not given it.
     */
    public final OnboardingEvents onboardingModule;
    public final Provider<StepCompletionUseCase> namesStepProvider;
    public final Provider<StepCompletionUseCase> emailStepProvider;
    public final Provider<ActivityProvider> contextProvider;
    public final Provider<LauncherFlowCoordinator> launcherFlowProvider;

    public OnboardingViewModelFactory(OnboardingEvents onboardingModule,
                                      Provider<StepCompletionUseCase> namesStepProvider,
                                      Provider<StepCompletionUseCase> emailStepProvider,
                                      Provider<ActivityProvider> contextProvider,
                                      Provider<LauncherFlowCoordinator> launcherFlowProvider) {
        this.onboardingModule = onboardingModule;
        this.namesStepProvider = namesStepProvider;
        this.emailStepProvider = emailStepProvider;
        this.contextProvider = contextProvider;
        this.launcherFlowProvider = launcherFlowProvider;
    }

    @Override
    public final OnboardingFlowCoordinator get() {
        OnboardingEvents module = onboardingModule;
        // All four providers run before any null check, so their lookups have happened even when
        // the module is missing.
        StepCompletionUseCase namesStepUseCase = namesStepProvider.get();
        StepCompletionUseCase emailStepUseCase = emailStepProvider.get();
        ActivityProvider activityProvider = contextProvider.get();
        LauncherFlowCoordinator launcherFlowCoordinator = launcherFlowProvider.get();
        // A missing module fails here, as the provider call would.
        if (module == null) {
            throw null;
        }
        if (namesStepUseCase == null) {
            // Kotlin's check throws for the null value with the quoted name in its message, so the
            // message names the coordinator argument rather than the provider.
            Intrinsics.checkNotNullParameter(namesStepUseCase, "getNamesOnboardingStepCompletionResultUseCase");
            throw null;
        }
        if (emailStepUseCase == null) {
            Intrinsics.checkNotNullParameter(emailStepUseCase, "getEmailOnboardingStepCompletionResultUseCase");
            throw null;
        }
        if (activityProvider == null) {
            Intrinsics.checkNotNullParameter(activityProvider, "contextProvider");
            throw null;
        }
        if (launcherFlowCoordinator == null) {
            Intrinsics.checkNotNullParameter(launcherFlowCoordinator, "launcherFlowCoordinator");
            throw null;
        }
        // The launcher coordinator reaches the new coordinator only inside an OnboardingStartRef,
        // while the other three values are passed directly.
        OnboardingFlowCoordinatorImpl coordinator = new OnboardingFlowCoordinatorImpl(activityProvider,
                namesStepUseCase, emailStepUseCase, new OnboardingStartRef(launcherFlowCoordinator));
        // A constructor result is never null, so this check passes.
        Preconditions.checkNotNull(coordinator, "Cannot return null from a non-@Nullable @Provides method");
        return coordinator;
    }
}
