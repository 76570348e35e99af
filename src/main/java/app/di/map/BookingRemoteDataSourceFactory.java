/*
 * Builds a BookingNetworkDataSource around the app.resources.Provider<BookingApi> network client,
 * the type BookingApiClientFactory produces from a Retrofit builder and a logger. get() resolves
 * the client first, then wraps it; nothing is kept, so an unscoped client binding gives each data
 * source its own client.
 */
package app.di.map;

import app.component.AppModule;
import app.network.booking.BookingApi;
import app.network.booking.BookingNetworkDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BookingRemoteDataSourceFactory implements Factory<BookingNetworkDataSource> {
    public final AppModule module;
    public final Provider<app.resources.Provider<BookingApi>> networkClientProvider;

    public BookingRemoteDataSourceFactory(AppModule module,
            Provider<app.resources.Provider<BookingApi>> networkClientProvider) {
        this.module = module;
        this.networkClientProvider = networkClientProvider;
    }

    /**
     * Static helper mirroring the constructor, letting a component obtain the factory without
     * calling new directly.
     */
    public static BookingRemoteDataSourceFactory create(AppModule module,
            Provider<app.resources.Provider<BookingApi>> networkClientProvider) {
        return new BookingRemoteDataSourceFactory(module, networkClientProvider);
    }

    @Override
    public BookingNetworkDataSource get() {
        app.resources.Provider<BookingApi> networkClient = networkClientProvider.get();
        BookingNetworkDataSource dataSource = new BookingNetworkDataSource(networkClient);
        Preconditions.checkNotNull(dataSource, "Cannot return null from a non-@Nullable @Provides method");
        return dataSource;
    }
}
