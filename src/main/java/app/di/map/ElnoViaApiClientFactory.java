/*
 * Builds the network client for the ElnoVia API: an app.resources.Provider parameterized by
 * app.elnovia.network.BookingApi, a different interface from the booking package's BookingApi
 * despite the shared simple name. get() pulls a Logger and a Retrofit.Builder, then passes them
 * with the interface class and a fixed base URL.
 */
package app.di.map;

import app.elnovia.network.BookingApi;
import app.logging.Logger;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Builds a app.resources.Provider for BookingApi on each get(), with no caching inside this factory.
 */
public final class ElnoViaApiClientFactory implements Factory<app.resources.Provider<BookingApi>> {
    public final MapHelper module;
    public final Provider<Logger> loggerProvider;
    public final Provider<Retrofit.Builder> retrofitBuilderProvider;

    public ElnoViaApiClientFactory(MapHelper module, Provider<Logger> loggerProvider,
            Provider<Retrofit.Builder> retrofitBuilderProvider) {
        this.module = module;
        this.loggerProvider = loggerProvider;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
    }

    public static ElnoViaApiClientFactory create(MapHelper module, Provider<Logger> loggerProvider,
            Provider<Retrofit.Builder> retrofitBuilderProvider) {
        return new ElnoViaApiClientFactory(module, loggerProvider, retrofitBuilderProvider);
    }

    @Override
    public app.resources.Provider<BookingApi> get() {
        Logger logger = loggerProvider.get();
        Retrofit.Builder retrofitBuilder = retrofitBuilderProvider.get();
        // Each client factory holds its own copy of this base URL literal, so changing it here
        // leaves BookingApiClientFactory's host unchanged.
        app.resources.Provider<BookingApi> networkClient =
                new app.resources.Provider<>(logger, BookingApi.class, retrofitBuilder, "https://api.passenger.example/");
        Preconditions.checkNotNull(networkClient, "Cannot return null from a non-@Nullable @Provides method");
        return networkClient;
    }
}
