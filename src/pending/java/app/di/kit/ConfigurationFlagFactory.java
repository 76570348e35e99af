package app.di.kit;

import app.data.configuration.ConfigurationRepository;
import app.domain.flag.ServiceFlagSource;
import app.domain.flag.SuspendValueSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import m.z.u_2;

/**
 * Supplies the boolean configuration flag as a ServiceFlagSource backed by the configuration
 * repository.
 */
public final class ConfigurationFlagFactory implements Factory {
    public final KitPlaceholder module;
    public final Provider<ConfigurationRepository> configurationRepositoryProvider;

    public ConfigurationFlagFactory(KitPlaceholder module, Provider<ConfigurationRepository> configurationRepositoryProvider) {
        this.module = module;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
    }

    /**
     * Static so the same construction can be called without a factory instance; the module is only
     * dereferenced.
     */
    public static SuspendValueSource<Boolean> provideConfigurationFlag(KitPlaceholder kit, ConfigurationRepository configurationRepository) {

        // A null module fails with NullPointerException before the repository is checked.
        kit.getClass();
        if (configurationRepository == null) {
            Intrinsics.g("configurationRepository");
            throw null;
        }
        ServiceFlagSource serviceFlagSource = new ServiceFlagSource(configurationRepository);
        u_2.F(serviceFlagSource, "Cannot return null from a non-@Nullable @Provides method");
        return serviceFlagSource;
    }

    @Override
    public Object get() {
        // The repository is fetched from its provider on every call.
        return provideConfigurationFlag(module, configurationRepositoryProvider.get());
    }
}
