package app.onboarding.di;

import app.activity.ActivityProvider;
import app.navigation.launcher.LauncherFlowCoordinator;
import app.navigation.onboarding.OnboardingFlowCoordinator;
import app.navigation.onboarding.OnboardingFlowCoordinatorImpl;
import app.onboarding.completion2.StepCompletionUseCase;

import m.z.u_2;

import q.k.c.Intrinsics;

/**
 * Builds the onboarding flow coordinator from the module and four providers; every provider is
 * called on each get().
 */
public final class OnboardingViewModelFactory implements n.a.b<OnboardingFlowCoordinator> {
    public final OnboardingEvents onboardingModule;
    public final p.a.a<StepCompletionUseCase> namesStepProvider;
    public final p.a.a<StepCompletionUseCase> emailStepProvider;
    public final p.a.a<ActivityProvider> contextProvider;
    public final p.a.a<LauncherFlowCoordinator> launcherFlowProvider;

    public OnboardingViewModelFactory(OnboardingEvents onboardingModule,
                                      p.a.a<StepCompletionUseCase> namesStepProvider,
                                      p.a.a<StepCompletionUseCase> emailStepProvider,
                                      p.a.a<ActivityProvider> contextProvider,
                                      p.a.a<LauncherFlowCoordinator> launcherFlowProvider) {
        this.onboardingModule = onboardingModule;
        this.namesStepProvider = namesStepProvider;
        this.emailStepProvider = emailStepProvider;
        this.contextProvider = contextProvider;
        this.launcherFlowProvider = launcherFlowProvider;
    }

    @Override
    public final OnboardingFlowCoordinator get() {
        OnboardingEvents module = onboardingModule;
        // All four providers are called before any null check, so a failing provider throws before
        // the module is checked.
        StepCompletionUseCase namesStepUseCase = namesStepProvider.get();
        StepCompletionUseCase emailStepUseCase = emailStepProvider.get();
        ActivityProvider activityProvider = contextProvider.get();
        LauncherFlowCoordinator launcherFlowCoordinator = launcherFlowProvider.get();
        // A missing module fails here, as the provider call would.
        if (module == null) {
            throw null;
        }
        if (namesStepUseCase == null) {
            // The name passed here appears in the null-parameter error, so it matches the
            // coordinator's parameter rather than the local variable.
            Intrinsics.g("getNamesOnboardingStepCompletionResultUseCase");
            throw null;
        }
        if (emailStepUseCase == null) {
            Intrinsics.g("getEmailOnboardingStepCompletionResultUseCase");
            throw null;
        }
        if (activityProvider == null) {
            Intrinsics.g("contextProvider");
            throw null;
        }
        if (launcherFlowCoordinator == null) {
            Intrinsics.g("launcherFlowCoordinator");
            throw null;
        }
        OnboardingFlowCoordinatorImpl coordinator = new OnboardingFlowCoordinatorImpl(activityProvider,
                namesStepUseCase, emailStepUseCase, new LauncherNavigator(launcherFlowCoordinator));
        u_2.F(coordinator, "Cannot return null from a non-@Nullable @Provides method");
        return coordinator;
    }
}
