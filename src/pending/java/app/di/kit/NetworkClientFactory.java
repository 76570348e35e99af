package app.di.kit;

import com.app.core.NetworkClient;
import app.configuration.features.FeaturesApi;
import app.configuration.features.FeaturesNetworkDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import m.z.u_2;

/**
 * Wraps the injected FeaturesApi network client in a FeaturesNetworkDataSource.
 */
public final class NetworkClientFactory implements Factory {
    public final KitPlaceholder module;
    public final Provider<NetworkClient<FeaturesApi>> networkClientProvider;

    public NetworkClientFactory(KitPlaceholder module, Provider<NetworkClient<FeaturesApi>> networkClientProvider) {
        this.module = module;
        this.networkClientProvider = networkClientProvider;
    }

    @Override
    public Object get() {

        KitPlaceholder kit = module;
        NetworkClient<FeaturesApi> networkClient = networkClientProvider.get();
        // A null module fails here with NullPointerException, before the client is checked.
        kit.getClass();
        if (networkClient == null) {
            Intrinsics.g("networkClient");
            // Throwing null raises a NullPointerException, so a missing client never yields a data
            // source.
            throw null;
        }
        FeaturesNetworkDataSource dataSource = new FeaturesNetworkDataSource(networkClient);
        u_2.F(dataSource, "Cannot return null from a non-@Nullable @Provides method");
        return dataSource;
    }
}
