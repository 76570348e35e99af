/*
 * Dagger factory that builds the app.resources.Provider wrapper for UserApi. get() resolves a
 * logger and a Retrofit.Builder and passes them to the static method. That method creates the
 * wrapper from those two, the UserApi interface class and a fixed base URL.
 */
package app.di.clock;

import app.logging.Logger;
import app.resources.Provider;

import user.datasource.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class UserProfileNetworkClientProvider implements Factory<Provider<UserApi>> {
    public final ClockHelper module;
    public final javax.inject.Provider<Logger> loggerProvider;
    public final javax.inject.Provider<Retrofit.Builder> retrofitBuilderProvider;

    public UserProfileNetworkClientProvider(ClockHelper clockHelper, javax.inject.Provider<Logger> loggerProvider, javax.inject.Provider<Retrofit.Builder> retrofitBuilderProvider) {
        this.module = clockHelper;
        this.loggerProvider = loggerProvider;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
    }

    public static Provider<UserApi> provideUserProfileNetworkClient(ClockHelper clockHelper, Logger logger, Retrofit.Builder retrofitBuilder) {
        // This is the same base URL literal as in SettingsNetworkClientProvider, and both the
        // profile and settings clients point at it, so changing the host means editing both files.
        Provider<UserApi> networkClient = new Provider<>(logger, UserApi.class, retrofitBuilder, "https://api.passenger.ridehail.example/");
        Preconditions.checkNotNull(networkClient, "Cannot return null from a non-@Nullable @Provides method");
        return networkClient;
    }

    @Override
    public Provider<UserApi> get() {
        // The logger and builder are fetched again on every call, so each wrapper gets whatever
        // instances those bindings return then.
        return provideUserProfileNetworkClient(this.module, this.loggerProvider.get(), this.retrofitBuilderProvider.get());
    }
}
