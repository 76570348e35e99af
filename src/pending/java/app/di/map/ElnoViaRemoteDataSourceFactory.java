package app.di.map;

import app.data.elnovia.ElnoViaApi;
import app.elnovia.network.ElnoViaNetworkDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a ElnoViaNetworkDataSource around the ElnoViaApi client; the module field is
 * stored but unused in get().
 */
public final class ElnoViaRemoteDataSourceFactory implements Factory<ElnoViaNetworkDataSource> {
    public final ElnoViaModule module;
    public final Provider<app.resources.Provider<ElnoViaApi>> networkClientProvider;

    public ElnoViaRemoteDataSourceFactory(ElnoViaModule module,
            Provider<app.resources.Provider<ElnoViaApi>> networkClientProvider) {
        this.module = module;
        this.networkClientProvider = networkClientProvider;
    }

    public static ElnoViaRemoteDataSourceFactory create(ElnoViaModule module,
            Provider<app.resources.Provider<ElnoViaApi>> networkClientProvider) {
        return new ElnoViaRemoteDataSourceFactory(module, networkClientProvider);
    }

    @Override
    public ElnoViaNetworkDataSource get() {
        // A fresh provider lookup per call, so sharing of the client is decided by that provider's
        // scope, not here.
        app.resources.Provider<ElnoViaApi> networkClient = networkClientProvider.get();
        ElnoViaNetworkDataSource dataSource = new ElnoViaNetworkDataSource(networkClient);
        // Rejects a null data source so the non-@Nullable binding never hands one out.
        Preconditions.checkNotNull(dataSource, "Cannot return null from a non-@Nullable @Provides method");
        return dataSource;
    }
}
