/*
 * Creates an ActivityTracker, exposed as an ActivityProvider, from the Application and a logger on
 * each get(). The lifecycle factories here that take an ActivityProvider can receive this object.
 * ContextLoggerFactory tests for exactly this concrete type before registering its screen
 * listener.
 */
package app.di.lifecycle;

import android.app.Application;

import app.activity.ActivityProvider;
import app.activity.ActivityTracker;
import app.logging.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ContextProviderFactory implements Factory<ActivityProvider> {
    public final LifecycleHolder module;
    public final Provider<Application> applicationProvider;
    public final Provider<Logger> appLoggerProvider;

    public ContextProviderFactory(LifecycleHolder module, Provider<Application> applicationProvider, Provider<Logger> appLoggerProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.appLoggerProvider = appLoggerProvider;
    }

    @Override
    public ActivityProvider get() {

        LifecycleHolder lifecycle = this.module;
        Application application = applicationProvider.get();
        Logger appLogger = appLoggerProvider.get();
        lifecycle.getClass();
        if (application == null) {
            Intrinsics.checkNotNullParameter(application, "application");
            throw null;
        }
        // The logger check is the branch condition, and a null logger falls through to the throw
        // naming appLogger.
        if (appLogger != null) {
            // Each call returns a new tracker, so two get() calls yield two distinct
            // ActivityTracker instances.
            ActivityTracker activityTracker = new ActivityTracker(application, appLogger);
            Preconditions.checkNotNull(activityTracker, "Cannot return null from a non-@Nullable @Provides method");
            return activityTracker;
        }
        Intrinsics.checkNotNullParameter(appLogger, "appLogger");
        throw null;
    }
}
