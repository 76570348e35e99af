/*
 * Builds an AuthDataSource, returned as a ServiceSource, from a logger, the ActivityProvider and
 * the static AuthDataSourceFunction.INSTANCE. When the ActivityProvider is an ActivityTracker, the
 * new data source is also set as that tracker's screen listener. The returned object is therefore
 * the same one the tracker now references. Registration happens before the final null check and
 * the return.
 */
package app.di.lifecycle;

import app.activity.ActivityProvider;
import app.activity.ActivityTracker;
import app.account.auth.AuthDataSource;
import app.data.source.ServiceSource;
import app.logging.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ContextLoggerFactory implements Factory<ServiceSource> {

    public final LifecycleHolder module;
    public final Provider<Logger> loggerProvider;
    public final Provider<ActivityProvider> contextProviderSource;

    public ContextLoggerFactory(LifecycleHolder module, Provider<Logger> loggerProvider, Provider<ActivityProvider> contextProviderSource) {
        this.module = module;
        this.loggerProvider = loggerProvider;
        this.contextProviderSource = contextProviderSource;
    }

    @Override
    public ServiceSource get() {

        LifecycleHolder lifecycle = this.module;
        Logger logger = loggerProvider.get();
        ActivityProvider contextProvider = contextProviderSource.get();
        lifecycle.getClass();
        if (logger == null) {
            Intrinsics.checkNotNullParameter(logger, "logger");
            throw null;
        }
        if (contextProvider == null) {
            Intrinsics.checkNotNullParameter(contextProvider, "contextProvider");
            throw null;
        }
        AuthDataSource authDataSource = new AuthDataSource(logger, contextProvider, AuthDataSourceFunction.INSTANCE);
        // Only an activity tracker keeps a reference to the data source
        ActivityTracker activityTracker = !(contextProvider instanceof ActivityTracker) ? null : (ActivityTracker) contextProvider;
        // The cast guard turns any other ActivityProvider into null and skips registration.
        // ContextProviderFactory's result is an ActivityTracker, so when it feeds
        // contextProviderSource, this branch runs.
        if (activityTracker != null) {
            // Each get() builds a fresh AuthDataSource and passes it to the same tracker's
            // setScreenListener.
            activityTracker.setScreenListener(authDataSource);
        }
        Preconditions.checkNotNull(authDataSource, "Cannot return null from a non-@Nullable @Provides method");
        return authDataSource;
    }
}
