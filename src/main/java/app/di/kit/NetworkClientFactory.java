/*
 * Turns the FeaturesApi client wrapper into a FeaturesRemoteSource by wrapping it in a new
 * FeaturesNetworkDataSource on each get(). The wrapper comes from a provider whose element type
 * matches what ApiClientFactory yields. The chain can therefore run from logger and Retrofit
 * builder, to client, to remote source.
 */
package app.di.kit;

import app.configuration.features.FeaturesApi;
import app.configuration.features.FeaturesNetworkDataSource;
import app.configuration.features.FeaturesRemoteSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkClientFactory implements Factory<FeaturesRemoteSource> {
    public final KitPlaceholder module;
    public final Provider<app.resources.Provider<FeaturesApi>> networkClientProvider;

    public NetworkClientFactory(KitPlaceholder module, Provider<app.resources.Provider<FeaturesApi>> networkClientProvider) {
        this.module = module;
        this.networkClientProvider = networkClientProvider;
    }

    @Override
    public FeaturesRemoteSource get() {

        KitPlaceholder kit = module;
        // The provider is read before the module check, so whatever work it does happens even when
        // module turns out to be null.
        app.resources.Provider<FeaturesApi> networkClient = networkClientProvider.get();
        kit.getClass();
        if (networkClient == null) {
            Intrinsics.checkNotNullParameter(networkClient, "networkClient");
            throw null;
        }
        FeaturesNetworkDataSource dataSource = new FeaturesNetworkDataSource(networkClient);
        Preconditions.checkNotNull(dataSource, "Cannot return null from a non-@Nullable @Provides method");
        return dataSource;
    }
}
