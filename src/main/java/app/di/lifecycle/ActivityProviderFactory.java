/*
 * Produces a FeatureConfiguration backed by the resources of whichever Activity the
 * ActivityProvider reports as current at the moment get() runs. The data source is handed that
 * Activity rather than the provider. If there is no current activity, get() fails instead of
 * returning a source.
 */
package app.di.lifecycle;

import android.app.Activity;

import app.activity.ActivityProvider;
import app.configuration.features.FeatureConfiguration;
import app.configuration.features.ResourceFeatureConfigurationDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityProviderFactory implements Factory<FeatureConfiguration> {
    public final LifecycleHolder module;
    public final Provider<ActivityProvider> contextProviderSource;

    public ActivityProviderFactory(LifecycleHolder module, Provider<ActivityProvider> contextProviderSource) {
        this.module = module;
        this.contextProviderSource = contextProviderSource;
    }

    @Override
    public FeatureConfiguration get() {

        LifecycleHolder lifecycleHolder = module;
        ActivityProvider contextProvider = contextProviderSource.get();
        lifecycleHolder.getClass();
        if (contextProvider == null) {
            Intrinsics.checkNotNullParameter(contextProvider, "contextProvider");
            throw null;
        }
        // The activity is read once here, and only this instance is passed to the data source
        // built below.
        Activity activity = contextProvider.getCurrentActivity();
        if (activity != null) {
            ResourceFeatureConfigurationDataSource dataSource = new ResourceFeatureConfigurationDataSource(activity);
            Preconditions.checkNotNull(dataSource, "Cannot return null from a non-@Nullable @Provides method");
            return dataSource;
        }
        // With no current activity, throwNpe raises a bare NullPointerException that carries no
        // parameter name, unlike the other checks in these factories.
        Intrinsics.throwNpe();
        throw null;
    }
}
