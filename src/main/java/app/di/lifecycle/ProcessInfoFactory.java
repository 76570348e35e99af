/*
 * Builds a CustomTabsLauncher, exposed as a UrlOpener, around the ActivityProvider on each get().
 * It hands over the provider itself, unlike ActivityProviderFactory, which resolves the current
 * Activity at build time, so no activity has to be present when this runs.
 */
package app.di.lifecycle;

import app.activity.ActivityProvider;
import app.navigation3.CustomTabsLauncher;
import app.navigation3.UrlOpener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ProcessInfoFactory implements Factory<UrlOpener> {
    public final LifecycleHolder module;
    public final Provider<ActivityProvider> contextProviderSource;

    public ProcessInfoFactory(LifecycleHolder module, Provider<ActivityProvider> contextProviderSource) {
        this.module = module;
        this.contextProviderSource = contextProviderSource;
    }

    @Override
    public UrlOpener get() {

        LifecycleHolder lifecycleHolder = module;
        ActivityProvider contextProvider = contextProviderSource.get();
        lifecycleHolder.getClass();
        // A null provider throws a NullPointerException naming contextProvider, and the module was
        // checked just before.
        if (contextProvider == null) {
            Intrinsics.checkNotNullParameter(contextProvider, "contextProvider");
            throw null;
        }
        CustomTabsLauncher customTabsLauncher = new CustomTabsLauncher(contextProvider);
        Preconditions.checkNotNull(customTabsLauncher, "Cannot return null from a non-@Nullable @Provides method");
        return customTabsLauncher;
    }
}
