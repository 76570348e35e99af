/*
 * Dagger factory that builds the app.resources.Provider wrapper used to reach UserSettingsApi. On
 * each get() it resolves the logger and a Retrofit.Builder from their injected providers. It then
 * constructs the wrapper from those two, the API interface class and a fixed base URL.
 */
package app.di.clock;

import app.logging.Logger;
import app.resources.Provider;
import app.usersettings.datasource.UserSettingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class SettingsNetworkClientProvider implements Factory<Provider<UserSettingsApi>> {
    public final ClockHelper module;
    public final javax.inject.Provider<Logger> loggerProvider;
    public final javax.inject.Provider<Retrofit.Builder> retrofitBuilderProvider;

    public SettingsNetworkClientProvider(ClockHelper clockHelper, javax.inject.Provider<Logger> loggerProvider, javax.inject.Provider<Retrofit.Builder> retrofitBuilderProvider) {
        this.module = clockHelper;
        this.loggerProvider = loggerProvider;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
    }

    @Override
    public Provider<UserSettingsApi> get() {
        Logger logger = this.loggerProvider.get();
        Retrofit.Builder retrofitBuilder = this.retrofitBuilderProvider.get();
        // The same base URL literal appears in UserProfileNetworkClientProvider, so a host change
        // has to be made in both factories or the settings and profile clients will point at
        // different servers.
        Provider<UserSettingsApi> networkClient = new Provider<>(logger, UserSettingsApi.class, retrofitBuilder, "https://api.passenger.ridehail.example/");
        Preconditions.checkNotNull(networkClient, "Cannot return null from a non-@Nullable @Provides method");
        return networkClient;
    }
}
