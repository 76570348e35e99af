/*
 * Dagger factory for the network-backed user-settings data source. On each get() it pulls the
 * UserSettingsApi client wrapper from its injected provider and wraps it in a
 * UserSettingsNetworkDataSource. That wrapper has the same type SettingsNetworkClientProvider
 * builds, and SettingsRepositoryProvider takes the result as its remote source.
 */
package app.di.clock;

import app.resources.Provider;
import app.usersettings.datasource.UserSettingsApi;
import app.usersettings.datasource.UserSettingsDataSource;
import app.usersettings.datasource.UserSettingsNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsDataSourceProvider implements Factory<UserSettingsDataSource> {
    public final ClockHelper module;
    /**
     * Two different Provider types meet here: the outer javax.inject.Provider is the injection
     * handle, and the inner app.resources.Provider is the client wrapper it yields.
     */
    public final javax.inject.Provider<Provider<UserSettingsApi>> settingsNetworkClientProvider;

    public SettingsDataSourceProvider(ClockHelper clockHelper, javax.inject.Provider<Provider<UserSettingsApi>> settingsNetworkClientProvider) {
        this.module = clockHelper;
        this.settingsNetworkClientProvider = settingsNetworkClientProvider;
    }

    @Override
    public UserSettingsDataSource get() {
        // Resolved on every get(), so each data source gets whatever client the bound provider
        // returns at that moment.
        Provider<UserSettingsApi> networkClient = this.settingsNetworkClientProvider.get();
        UserSettingsNetworkDataSource dataSource = new UserSettingsNetworkDataSource(networkClient);
        Preconditions.checkNotNull(dataSource, "Cannot return null from a non-@Nullable @Provides method");
        return dataSource;
    }
}
