/*
 * Provides the email onboarding step as a StepCompletionUseCase, built as an
 * EmailStepCompletionUseCase from a string validator, the profile-fetch use case and the
 * EmailOnboardingStore. get() only reads the three providers and delegates to the static
 * provideEmailOnboardingStep, which does all the checks and construction and can be called
 * directly. PreferencesRepositoryFactory is the shown producer of the store, and
 * OnboardingCompletionFactory consumes this type.
 */
package app.di.lifecycle;

import app.domain.onboarding.EmailOnboardingStore;
import app.onboarding.completion2.EmailStepCompletionUseCase;
import app.onboarding.completion2.StepCompletionUseCase;
import app.domain.profile.fetch.FetchUserProfileUseCase;
import app.validation.StringValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class EmailOnboardingStepFactory implements Factory<StepCompletionUseCase> {

    public final LifecycleHolder module;
    public final Provider<StringValidator> emailValidatorProvider;
    public final Provider<FetchUserProfileUseCase> fetchUserProfileUseCaseProvider;
    public final Provider<EmailOnboardingStore> onboardingEmailSeenUseCaseProvider;

    public EmailOnboardingStepFactory(LifecycleHolder module, Provider<StringValidator> emailValidatorProvider, Provider<FetchUserProfileUseCase> fetchUserProfileUseCaseProvider, Provider<EmailOnboardingStore> onboardingEmailSeenUseCaseProvider) {
        this.module = module;
        this.emailValidatorProvider = emailValidatorProvider;
        this.fetchUserProfileUseCaseProvider = fetchUserProfileUseCaseProvider;
        this.onboardingEmailSeenUseCaseProvider = onboardingEmailSeenUseCaseProvider;
    }

    /**
     * Checks run in parameter order: module, emailValidator, fetchUserProfileUseCase, then the
     * store in the branch condition. The first null in that order decides the reported name.
     */
    public static StepCompletionUseCase provideEmailOnboardingStep(LifecycleHolder module, StringValidator emailValidator, FetchUserProfileUseCase fetchUserProfileUseCase, EmailOnboardingStore onboardingEmailSeenUseCase) {

        module.getClass();
        if (emailValidator == null) {
            Intrinsics.checkNotNullParameter(emailValidator, "emailValidator");
            throw null;
        }
        if (fetchUserProfileUseCase == null) {
            Intrinsics.checkNotNullParameter(fetchUserProfileUseCase, "fetchUserProfileUseCase");
            throw null;
        }
        if (onboardingEmailSeenUseCase != null) {
            // The constructor takes fetchUserProfileUseCase before emailValidator, the reverse of
            // this method's parameter order, so keep the arguments exactly as written when
            // editing.
            EmailStepCompletionUseCase stepCompletion = new EmailStepCompletionUseCase(fetchUserProfileUseCase, emailValidator, onboardingEmailSeenUseCase);
            Preconditions.checkNotNull(stepCompletion, "Cannot return null from a non-@Nullable @Provides method");
            return stepCompletion;
        }
        Intrinsics.checkNotNullParameter(onboardingEmailSeenUseCase, "onboardingEmailSeenUseCase");
        throw null;
    }

    @Override
    public StepCompletionUseCase get() {
        // Java evaluates the three provider calls left to right, and all of them run before the
        // static method's first check.
        return provideEmailOnboardingStep(module, emailValidatorProvider.get(), fetchUserProfileUseCaseProvider.get(), onboardingEmailSeenUseCaseProvider.get());
    }
}
