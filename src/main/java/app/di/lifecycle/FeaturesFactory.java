/*
 * Adapts a FeaturesRemoteSource to the FeatureConfiguration interface by wrapping it in a new
 * FeaturesConfigurationDataSource on each get(). NetworkClientFactory is the shown producer of
 * FeaturesRemoteSource, so this factory can sit at the end of the client, remote source,
 * configuration chain.
 */
package app.di.lifecycle;

import app.configuration.features.FeatureConfiguration;
import app.configuration.features.FeaturesConfigurationDataSource;
import app.configuration.features.FeaturesRemoteSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class FeaturesFactory implements Factory<FeatureConfiguration> {
    public final LifecycleHolder module;
    public final Provider<FeaturesRemoteSource> featuresDataSourceProvider;

    public FeaturesFactory(LifecycleHolder module, Provider<FeaturesRemoteSource> featuresDataSourceProvider) {
        this.module = module;
        this.featuresDataSourceProvider = featuresDataSourceProvider;
    }

    @Override
    public FeatureConfiguration get() {

        LifecycleHolder lifecycle = this.module;
        FeaturesRemoteSource featuresDataSource = featuresDataSourceProvider.get();
        lifecycle.getClass();
        // After the module, only the data source is checked, and a null one falls through to the
        // throw naming featuresDataSource.
        if (featuresDataSource != null) {
            FeaturesConfigurationDataSource configurationDataSource = new FeaturesConfigurationDataSource(featuresDataSource);
            Preconditions.checkNotNull(configurationDataSource, "Cannot return null from a non-@Nullable @Provides method");
            return configurationDataSource;
        }
        Intrinsics.checkNotNullParameter(featuresDataSource, "featuresDataSource");
        throw null;
    }
}
