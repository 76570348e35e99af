/*
 * Dagger factory for the in-memory user data source that UserProfileRepositoryProvider takes as
 * its cache. Every get() creates a new InMemoryUserDataSource.
 */
package app.di.clock;

import user.datasource.InMemoryUserDataSource;
import user.datasource.UserDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserProfileCacheProvider implements Factory<UserDataSource> {
    public final ClockHolder module;

    public UserProfileCacheProvider(ClockHolder clockHolder) {
        this.module = clockHolder;
    }

    @Override
    public UserDataSource get() {
        // No instance is kept between calls, so repositories built from separate get() calls hold
        // separate caches.
        InMemoryUserDataSource cache = new InMemoryUserDataSource();
        Preconditions.checkNotNull(cache, "Cannot return null from a non-@Nullable @Provides method");
        return cache;
    }
}
