/*
 * Wraps the ElnoVia network client in a new ElnoViaNetworkDataSource on each get(). Its input is
 * the client ElnoViaApiClientFactory builds for the elnovia BookingApi interface; the
 * booking-package client from BookingApiClientFactory cannot be injected here because the type
 * parameters differ.
 */
package app.di.map;

import app.elnovia.network.BookingApi;
import app.elnovia.network.ElnoViaNetworkDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a ElnoViaNetworkDataSource around the BookingApi client; the module field is
 * stored but unused in get().
 */
public final class ElnoViaRemoteDataSourceFactory implements Factory<ElnoViaNetworkDataSource> {
    public final MapHelper module;
    public final Provider<app.resources.Provider<BookingApi>> networkClientProvider;

    public ElnoViaRemoteDataSourceFactory(MapHelper module,
            Provider<app.resources.Provider<BookingApi>> networkClientProvider) {
        this.module = module;
        this.networkClientProvider = networkClientProvider;
    }

    public static ElnoViaRemoteDataSourceFactory create(MapHelper module,
            Provider<app.resources.Provider<BookingApi>> networkClientProvider) {
        return new ElnoViaRemoteDataSourceFactory(module, networkClientProvider);
    }

    @Override
    public ElnoViaNetworkDataSource get() {
        // The client is resolved on every call; if its binding is unscoped, each data source gets
        // its own client object.
        app.resources.Provider<BookingApi> networkClient = networkClientProvider.get();
        ElnoViaNetworkDataSource dataSource = new ElnoViaNetworkDataSource(networkClient);
        Preconditions.checkNotNull(dataSource, "Cannot return null from a non-@Nullable @Provides method");
        return dataSource;
    }
}
