/*
 * Dagger factory that supplies the in-memory user-settings data source. Each get() returns a new
 * InMemoryUserSettingsDataSource, and SettingsRepositoryProvider takes a binding of this type as
 * its cache argument.
 */
package app.di.clock;

import app.usersettings.datasource.InMemoryUserSettingsDataSource;
import app.usersettings.datasource.UserSettingsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsCacheProvider implements Factory<UserSettingsDataSource> {
    public final ClockHolder module;

    public SettingsCacheProvider(ClockHolder clockHolder) {
        this.module = clockHolder;
    }

    @Override
    public UserSettingsDataSource get() {
        // Built on every call with no arguments, so two get() calls yield two separate caches.
        InMemoryUserSettingsDataSource cache = new InMemoryUserSettingsDataSource();
        Preconditions.checkNotNull(cache, "Cannot return null from a non-@Nullable @Provides method");
        return cache;
    }
}
