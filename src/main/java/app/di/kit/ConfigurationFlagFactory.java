/*
 * Supplies a SuspendValueSource<Boolean> by wrapping the configuration repository in a new
 * ServiceFlagSource. get() reads the repository provider and hands off to the static
 * provideConfigurationFlag, which can also be called directly with a module and a repository. Both
 * paths run the same null checks on the module and the repository before construction.
 */
package app.di.kit;

import app.data.configuration.ConfigurationRepository;
import app.domain.flag.ServiceFlagSource;
import app.domain.flag.SuspendValueSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigurationFlagFactory implements Factory<SuspendValueSource<Boolean>> {
    public final KitPlaceholder module;
    public final Provider<ConfigurationRepository> configurationRepositoryProvider;

    public ConfigurationFlagFactory(KitPlaceholder module, Provider<ConfigurationRepository> configurationRepositoryProvider) {
        this.module = module;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
    }

    /**
     * Needs no factory instance: a null kit throws at getClass(), and a null repository throws a
     * NullPointerException naming configurationRepository.
     */
    public static SuspendValueSource<Boolean> provideConfigurationFlag(KitPlaceholder kit, ConfigurationRepository configurationRepository) {

        kit.getClass();
        if (configurationRepository == null) {
            Intrinsics.checkNotNullParameter(configurationRepository, "configurationRepository");
            throw null;
        }
        ServiceFlagSource serviceFlagSource = new ServiceFlagSource(configurationRepository);
        Preconditions.checkNotNull(serviceFlagSource, "Cannot return null from a non-@Nullable @Provides method");
        return serviceFlagSource;
    }

    @Override
    public SuspendValueSource<Boolean> get() {
        // A fresh ServiceFlagSource is built on every call, and nothing is cached here.
        return provideConfigurationFlag(module, configurationRepositoryProvider.get());
    }
}
