/*
 * Dagger factory for the network-backed user data source. get() pulls the UserApi client wrapper
 * from its injected provider and hands it to the static method, which wraps it in a
 * UserNetworkDataSource. UserProfileRepositoryProvider takes a binding of this type as its remote
 * source.
 */
package app.di.clock;

import app.resources.Provider;

import user.datasource.UserNetworkDataSource;
import user.datasource.UserApi;
import user.datasource.UserDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserProfileDataSourceProvider implements Factory<UserDataSource> {
    public final ClockHelper module;
    public final javax.inject.Provider<Provider<UserApi>> userProfileNetworkClientProvider;

    public UserProfileDataSourceProvider(ClockHelper clockHelper, javax.inject.Provider<Provider<UserApi>> userProfileNetworkClientProvider) {
        this.module = clockHelper;
        this.userProfileNetworkClientProvider = userProfileNetworkClientProvider;
    }

    /**
     * The static form does the same construction without a factory instance, given a client
     * wrapper that is already built.
     */
    public static UserDataSource provideUserProfileDataSource(ClockHelper clockHelper, Provider<UserApi> provider) {
        UserNetworkDataSource dataSource = new UserNetworkDataSource(provider);
        Preconditions.checkNotNull(dataSource, "Cannot return null from a non-@Nullable @Provides method");
        return dataSource;
    }

    @Override
    public UserDataSource get() {
        return provideUserProfileDataSource(this.module, this.userProfileNetworkClientProvider.get());
    }
}
