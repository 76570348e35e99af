/*
 * Wraps a PreferencesStore in a new EmailOnboardingStoreImpl and returns it as an
 * EmailOnboardingStore, the type EmailOnboardingStepFactory consumes. get() reads the provider and
 * delegates to the static providePreferencesRepository, which can also be called directly.
 */
package app.di.lifecycle;

import app.domain.preferences.PreferencesStore;
import app.domain.onboarding.EmailOnboardingStore;
import app.domain.onboarding.EmailOnboardingStoreImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesRepositoryFactory implements Factory<EmailOnboardingStore> {
    public final LifecycleHolder module;
    public final Provider<PreferencesStore> preferencesRepositoryProvider;

    public PreferencesRepositoryFactory(LifecycleHolder module, Provider<PreferencesStore> preferencesRepositoryProvider) {
        this.module = module;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    }

    public static EmailOnboardingStore providePreferencesRepository(LifecycleHolder module, PreferencesStore preferencesStore) {

        module.getClass();
        if (preferencesStore != null) {
            EmailOnboardingStoreImpl onboardingStore = new EmailOnboardingStoreImpl(preferencesStore);
            Preconditions.checkNotNull(onboardingStore, "Cannot return null from a non-@Nullable @Provides method");
            return onboardingStore;
        }
        // A null store is reported under the name preferencesRepository, not preferencesStore.
        Intrinsics.checkNotNullParameter(preferencesStore, "preferencesRepository");
        throw null;
    }

    @Override
    public EmailOnboardingStore get() {
        return providePreferencesRepository(module, preferencesRepositoryProvider.get());
    }
}
