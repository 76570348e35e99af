/*
 * Builds a new app.resources.Provider for FeaturesApi on each get(), from a logger, a Retrofit
 * builder and a fixed base URL string. Both injected providers are read first. Then the module and
 * both values are checked for null, and only after that is the client built. Its result type
 * matches what NetworkClientFactory takes as input.
 */
package app.di.kit;

import app.configuration.features.FeaturesApi;
import app.logging.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class ApiClientFactory implements Factory<app.resources.Provider<FeaturesApi>> {
    public final KitPlaceholder module;
    public final Provider<Logger> loggerProvider;
    public final Provider<Retrofit.Builder> retrofitBuilderProvider;

    public ApiClientFactory(KitPlaceholder module, Provider<Logger> loggerProvider, Provider<Retrofit.Builder> retrofitBuilderProvider) {
        this.module = module;
        this.loggerProvider = loggerProvider;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
    }

    @Override
    public app.resources.Provider<FeaturesApi> get() {

        KitPlaceholder kit = module;
        Logger logger = loggerProvider.get();
        Retrofit.Builder retrofitBuilder = retrofitBuilderProvider.get();
        // getClass() only dereferences module, so a null module fails with a NullPointerException
        // before either argument is checked.
        kit.getClass();
        // checkNotNullParameter throws a NullPointerException naming the parameter, and the throw
        // null behind it also ends in one, so a null logger never reaches the constructor.
        if (logger == null) {
            Intrinsics.checkNotNullParameter(logger, "logger");
            throw null;
        }
        if (retrofitBuilder == null) {
            Intrinsics.checkNotNullParameter(retrofitBuilder, "retrofitBuilder");
            throw null;
        }
        app.resources.Provider<FeaturesApi> networkClient = new app.resources.Provider<>(logger, FeaturesApi.class, retrofitBuilder, "https://api.passenger.example/");
        Preconditions.checkNotNull(networkClient, "Cannot return null from a non-@Nullable @Provides method");
        return networkClient;
    }
}
