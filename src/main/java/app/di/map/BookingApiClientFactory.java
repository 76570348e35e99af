package app.di.map;

import app.component.AppModule;
import app.network.booking.BookingApi;
import app.logging.Logger;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger factory that builds a new app.resources.Provider for BookingApi on every get(); it never caches,
 * so scoping is left to the component that wraps it.
 */
public final class BookingApiClientFactory implements Factory<app.resources.Provider<BookingApi>> {
    public final AppModule module;
    public final Provider<Logger> loggerProvider;
    public final Provider<Retrofit.Builder> retrofitBuilderProvider;

    public BookingApiClientFactory(AppModule module, Provider<Logger> loggerProvider,
            Provider<Retrofit.Builder> retrofitBuilderProvider) {
        this.module = module;
        this.loggerProvider = loggerProvider;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
    }

    public static BookingApiClientFactory create(AppModule module, Provider<Logger> loggerProvider,
            Provider<Retrofit.Builder> retrofitBuilderProvider) {
        return new BookingApiClientFactory(module, loggerProvider, retrofitBuilderProvider);
    }

    @Override
    public app.resources.Provider<BookingApi> get() {
        Logger logger = loggerProvider.get();
        Retrofit.Builder retrofitBuilder = retrofitBuilderProvider.get();
        // The base URL is fixed here and is the same one ElnoViaApiClientFactory uses, so
        // both clients talk to one host.
        app.resources.Provider<BookingApi> networkClient =
                new app.resources.Provider<>(logger, BookingApi.class, retrofitBuilder, "https://api.passenger.example/");
        // Dagger's contract for a non-@Nullable provider: a null result fails here instead of
        // reaching a consumer.
        Preconditions.checkNotNull(networkClient, "Cannot return null from a non-@Nullable @Provides method");
        return networkClient;
    }
}
