/*
 * Provides the names onboarding step as a StepCompletionUseCase, built as a
 * NamesStepCompletionUseCase from the profile-fetch use case and a NameValidator. get() reads both
 * providers and delegates to the static provideNamesOnboardingStep, which holds the checks and
 * construction. It shares the StepCompletionUseCase type with EmailOnboardingStepFactory, so only
 * the wiring that feeds OnboardingCompletionFactory tells the two apart.
 */
package app.di.lifecycle;

import app.onboarding.completion2.NamesStepCompletionUseCase;
import app.onboarding.completion2.StepCompletionUseCase;
import app.domain.profile.fetch.FetchUserProfileUseCase;
import app.validator.name.NameValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class NamesOnboardingStepFactory implements Factory<StepCompletionUseCase> {
    public final LifecycleHolder module;
    public final Provider<FetchUserProfileUseCase> fetchUserProfileUseCaseProvider;
    public final Provider<NameValidator> namesValidatorProvider;

    public NamesOnboardingStepFactory(LifecycleHolder module, Provider<FetchUserProfileUseCase> fetchUserProfileUseCaseProvider, Provider<NameValidator> namesValidatorProvider) {
        this.module = module;
        this.fetchUserProfileUseCaseProvider = fetchUserProfileUseCaseProvider;
        this.namesValidatorProvider = namesValidatorProvider;
    }

    /**
     * Callable directly. A null module fails at getClass(), then fetchUserProfileUseCase is
     * checked, then namesValidator as the branch condition.
     */
    public static StepCompletionUseCase provideNamesOnboardingStep(LifecycleHolder module, FetchUserProfileUseCase fetchUserProfileUseCase, NameValidator namesValidator) {

        module.getClass();
        if (fetchUserProfileUseCase == null) {
            Intrinsics.checkNotNullParameter(fetchUserProfileUseCase, "fetchUserProfileUseCase");
            throw null;
        }
        if (namesValidator != null) {
            // Here the argument order matches the parameter order, unlike the email step's
            // constructor.
            NamesStepCompletionUseCase stepCompletion = new NamesStepCompletionUseCase(fetchUserProfileUseCase, namesValidator);
            Preconditions.checkNotNull(stepCompletion, "Cannot return null from a non-@Nullable @Provides method");
            return stepCompletion;
        }
        Intrinsics.checkNotNullParameter(namesValidator, "namesValidator");
        throw null;
    }

    @Override
    public StepCompletionUseCase get() {
        return provideNamesOnboardingStep(module, fetchUserProfileUseCaseProvider.get(), namesValidatorProvider.get());
    }
}
