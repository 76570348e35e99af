/*
 * Dagger factory that builds the user repository from a remote UserDataSource, an in-memory cache
 * and UserProfileClock.INSTANCE, in the same way SettingsRepositoryProvider builds the settings
 * repository. UserProfileUseCaseProvider depends on a UserRepository, which is the type produced
 * here.
 */
package app.di.clock;

import app.domain.user2.UserRepository;
import app.domain.user2.UserRepositoryImpl;
import user.datasource.UserDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserProfileRepositoryProvider implements Factory<UserRepository> {
    public final ClockHolder module;
    public final Provider<UserDataSource> userProfileCacheProvider;
    public final Provider<UserDataSource> userProfileDataSourceProvider;

    /**
     * Both sources share the UserDataSource type, so only argument position separates remote from
     * cache; swapping them still compiles.
     */
    public UserProfileRepositoryProvider(ClockHolder clockHolder, Provider<UserDataSource> userProfileDataSourceProvider, Provider<UserDataSource> userProfileCacheProvider) {
        this.module = clockHolder;
        this.userProfileDataSourceProvider = userProfileDataSourceProvider;
        this.userProfileCacheProvider = userProfileCacheProvider;
    }

    @Override
    public UserRepository get() {
        UserDataSource dataSource = this.userProfileDataSourceProvider.get();
        UserDataSource cache = this.userProfileCacheProvider.get();
        // The clock comes from a singleton rather than a provider field, so it cannot be
        // substituted through this factory's constructor.
        UserRepositoryImpl repository = new UserRepositoryImpl(dataSource, cache, UserProfileClock.INSTANCE);
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }
}
