/*
 * Dagger factory that assembles the user-settings repository from two UserSettingsDataSource
 * bindings, a remote one and a cache, plus the shared UserProfileClock instance. Both sources have
 * the same type, so only their position in the constructor call tells them apart.
 */
package app.di.clock;

import app.usersettings.datasource.UserSettingsDataSource;
import usersettings.repository.UserSettingsRepositoryImpl;

import usersettings.repository.UserSettingsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsRepositoryProvider implements Factory<UserSettingsRepository> {
    public final ClockHolder module;
    public final Provider<UserSettingsDataSource> settingsCacheProvider;
    public final Provider<UserSettingsDataSource> settingsDataSourceProvider;

    /**
     * The parameter order (data source, then cache) differs from the field declaration order. A
     * caller that swaps the two arguments still compiles, and the repository then gets its sources
     * reversed.
     */
    public SettingsRepositoryProvider(ClockHolder clockHolder, Provider<UserSettingsDataSource> settingsDataSourceProvider, Provider<UserSettingsDataSource> settingsCacheProvider) {
        this.module = clockHolder;
        this.settingsDataSourceProvider = settingsDataSourceProvider;
        this.settingsCacheProvider = settingsCacheProvider;
    }

    @Override
    public UserSettingsRepository get() {
        UserSettingsDataSource dataSource = this.settingsDataSourceProvider.get();
        // The remote source is resolved before the cache, so any work those providers do runs in
        // that order.
        UserSettingsDataSource cache = this.settingsCacheProvider.get();
        // UserProfileClock.INSTANCE is used here instead of an injected clock, so this
        // repository's time source cannot be replaced through the graph.
        UserSettingsRepositoryImpl repository = new UserSettingsRepositoryImpl(dataSource, cache, UserProfileClock.INSTANCE);
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }
}
