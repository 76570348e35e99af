/*
 * Dagger factory that produces a BusinessAccountChecker by wrapping the graph's ProfileSource in a
 * BusinessAccountCheckerImpl. get() resolves the profile source and delegates to the static
 * method, which does the construction and the non-null check.
 */
package app.di.feature;

import app.businessaccount.BusinessAccountChecker;
import app.businessaccount.BusinessAccountCheckerImpl;
import app.data.source.ProfileSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CurrentAccountUseCaseProvider implements Factory<BusinessAccountChecker> {
    /**
     * The field name refers to a repository, but the type delivered is ProfileSource, which is
     * exactly what the checker's constructor takes.
     */
    public final Provider<ProfileSource> currentAccountRepositoryProvider;
    public final FeaturePlaceholder module;

    public CurrentAccountUseCaseProvider(FeaturePlaceholder featurePlaceholder, Provider<ProfileSource> currentAccountRepositoryProvider) {
        this.module = featurePlaceholder;
        this.currentAccountRepositoryProvider = currentAccountRepositoryProvider;
    }

    public static BusinessAccountChecker provideCurrentAccountUseCase(FeaturePlaceholder featurePlaceholder, ProfileSource profileSource) {
        BusinessAccountCheckerImpl checker = new BusinessAccountCheckerImpl(profileSource);
        Preconditions.checkNotNull(checker, "Cannot return null from a non-@Nullable @Provides method");
        return checker;
    }

    @Override
    public BusinessAccountChecker get() {
        // The source is resolved on each call, so each checker is bound to whichever ProfileSource
        // instance the graph returns at that time.
        return provideCurrentAccountUseCase(this.module, this.currentAccountRepositoryProvider.get());
    }
}
