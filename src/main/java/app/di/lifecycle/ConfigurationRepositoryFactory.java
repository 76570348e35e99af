/*
 * Builds a ConfigurationRepositoryImpl from two FeatureConfiguration sources, labelled local and
 * remote, each read from its own provider. Both providers have the same element type, so only this
 * class's constructor wiring decides which binding fills which slot, not the type. In this
 * package, ActivityProviderFactory and FeaturesFactory both yield FeatureConfiguration values that
 * fit either slot.
 */
package app.di.lifecycle;

import app.configuration.features.FeatureConfiguration;
import app.data.configuration.ConfigurationRepository;
import app.data.configuration.ConfigurationRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigurationRepositoryFactory implements Factory<ConfigurationRepository> {
    public final LifecycleHolder module;
    /**
     * Both fields are Provider<FeatureConfiguration>, so swapping them at construction still
     * compiles but would reverse the repository's two sources.
     */
    public final Provider<FeatureConfiguration> localConfigurationDataSourceProvider;
    public final Provider<FeatureConfiguration> remoteConfigurationDataSourceProvider;

    public ConfigurationRepositoryFactory(LifecycleHolder module, Provider<FeatureConfiguration> localConfigurationDataSourceProvider, Provider<FeatureConfiguration> remoteConfigurationDataSourceProvider) {
        this.module = module;
        this.localConfigurationDataSourceProvider = localConfigurationDataSourceProvider;
        this.remoteConfigurationDataSourceProvider = remoteConfigurationDataSourceProvider;
    }

    @Override
    public ConfigurationRepository get() {

        LifecycleHolder lifecycle = this.module;
        FeatureConfiguration localConfigurationDataSource = localConfigurationDataSourceProvider.get();
        FeatureConfiguration remoteConfigurationDataSource = remoteConfigurationDataSourceProvider.get();
        lifecycle.getClass();
        if (localConfigurationDataSource == null) {
            Intrinsics.checkNotNullParameter(localConfigurationDataSource, "localConfigurationDataSource");
            throw null;
        }
        if (remoteConfigurationDataSource == null) {
            Intrinsics.checkNotNullParameter(remoteConfigurationDataSource, "remoteConfigurationDataSource");
            throw null;
        }
        // The constructor order is local, then remote, and the two checks above follow the same
        // order.
        ConfigurationRepositoryImpl configurationRepository = new ConfigurationRepositoryImpl(localConfigurationDataSource, remoteConfigurationDataSource);
        Preconditions.checkNotNull(configurationRepository, "Cannot return null from a non-@Nullable @Provides method");
        return configurationRepository;
    }
}
