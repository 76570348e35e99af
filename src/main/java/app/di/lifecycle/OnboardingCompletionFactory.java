/*
 * Combines the names step, the email step and a business-account checker into an
 * IsOnboardingCompleteUseCaseImpl. Both step providers are Provider<StepCompletionUseCase>, so
 * only constructor argument order keeps the names step first and the email step second. All three
 * providers are read before any check. The check messages use the names
 * isNamesOnboardingStepCompletionCompleteUseCase, getEmailOnboardingStepCompletionResultUseCase
 * and isBusinessAccountUseCase rather than the local variable names.
 */
package app.di.lifecycle;

import app.businessaccount.BusinessAccountChecker;
import app.onboarding.completion.IsOnboardingCompleteUseCase;
import app.onboarding.completion.IsOnboardingCompleteUseCaseImpl;
import app.onboarding.completion2.StepCompletionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingCompletionFactory implements Factory<IsOnboardingCompleteUseCase> {
    public final LifecycleHolder module;
    /**
     * Swapping the first two constructor arguments still compiles, since both have the same type,
     * but would hand the email step to the names slot.
     */
    public final Provider<StepCompletionUseCase> namesOnboardingStepCompletionProvider;
    public final Provider<StepCompletionUseCase> emailOnboardingStepCompletionProvider;
    public final Provider<BusinessAccountChecker> isBusinessAccountUseCaseProvider;

    public OnboardingCompletionFactory(LifecycleHolder module, Provider<StepCompletionUseCase> namesOnboardingStepCompletionProvider, Provider<StepCompletionUseCase> emailOnboardingStepCompletionProvider, Provider<BusinessAccountChecker> isBusinessAccountUseCaseProvider) {
        this.module = module;
        this.namesOnboardingStepCompletionProvider = namesOnboardingStepCompletionProvider;
        this.emailOnboardingStepCompletionProvider = emailOnboardingStepCompletionProvider;
        this.isBusinessAccountUseCaseProvider = isBusinessAccountUseCaseProvider;
    }

    @Override
    public IsOnboardingCompleteUseCase get() {

        LifecycleHolder lifecycle = this.module;
        StepCompletionUseCase namesOnboardingStepCompletion = namesOnboardingStepCompletionProvider.get();
        StepCompletionUseCase emailOnboardingStepCompletion = emailOnboardingStepCompletionProvider.get();
        BusinessAccountChecker businessAccountChecker = isBusinessAccountUseCaseProvider.get();
        lifecycle.getClass();
        if (namesOnboardingStepCompletion == null) {
            // A failure here reports isNamesOnboardingStepCompletionCompleteUseCase, so trace
            // failures by that name rather than by the local variable.
            Intrinsics.checkNotNullParameter(namesOnboardingStepCompletion, "isNamesOnboardingStepCompletionCompleteUseCase");
            throw null;
        }
        if (emailOnboardingStepCompletion == null) {
            Intrinsics.checkNotNullParameter(emailOnboardingStepCompletion, "getEmailOnboardingStepCompletionResultUseCase");
            throw null;
        }
        if (businessAccountChecker == null) {
            Intrinsics.checkNotNullParameter(businessAccountChecker, "isBusinessAccountUseCase");
            throw null;
        }
        // The order is names step, email step, then checker, matching the field order.
        IsOnboardingCompleteUseCaseImpl onboardingComplete = new IsOnboardingCompleteUseCaseImpl(namesOnboardingStepCompletion, emailOnboardingStepCompletion, businessAccountChecker);
        Preconditions.checkNotNull(onboardingComplete, "Cannot return null from a non-@Nullable @Provides method");
        return onboardingComplete;
    }
}
