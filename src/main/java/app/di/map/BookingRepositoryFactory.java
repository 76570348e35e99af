/*
 * Combines three sources into a BookingRepositoryImpl: the booking data source (typed
 * BookingRepository from the booking network package), the ElnoViaDataSource, and the current-trip
 * repository. get() resolves them in that order and passes them to the constructor in the same
 * order. The result is returned as the concrete BookingRepositoryImpl rather than an interface, so
 * consumers can reach its implementation-only members.
 */
package app.di.map;

import app.component.AppModule;
import app.network.booking.BookingRepository;
import app.elnovia.network.ElnoViaDataSource;
import app.booking.repository.BookingRepositoryImpl;
import app.domain.trip.TripRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BookingRepositoryFactory implements Factory<BookingRepositoryImpl> {
    public final AppModule module;
    public final Provider<BookingRepository> bookingDataSourceProvider;
    public final Provider<ElnoViaDataSource> elnoViaDataSourceProvider;
    /**
     * Typed TripRepository, the same binding LauncherFlowCoordinatorFactory reads; unless it is
     * scoped, the repository built here and the launcher coordinator hold separate instances, and
     * state written through one is not visible through the other.
     */
    public final Provider<TripRepository> currentBookingRepositoryProvider;

    public BookingRepositoryFactory(AppModule module,
            Provider<BookingRepository> bookingDataSourceProvider,
            Provider<ElnoViaDataSource> elnoViaDataSourceProvider,
            Provider<TripRepository> currentBookingRepositoryProvider) {
        this.module = module;
        this.bookingDataSourceProvider = bookingDataSourceProvider;
        this.elnoViaDataSourceProvider = elnoViaDataSourceProvider;
        this.currentBookingRepositoryProvider = currentBookingRepositoryProvider;
    }

    public static BookingRepositoryFactory create(AppModule module,
            Provider<BookingRepository> bookingDataSourceProvider,
            Provider<ElnoViaDataSource> elnoViaDataSourceProvider,
            Provider<TripRepository> currentBookingRepositoryProvider) {
        return new BookingRepositoryFactory(module, bookingDataSourceProvider, elnoViaDataSourceProvider,
                currentBookingRepositoryProvider);
    }

    @Override
    public BookingRepositoryImpl get() {
        BookingRepository bookingDataSource = bookingDataSourceProvider.get();
        ElnoViaDataSource elnoViaDataSource = elnoViaDataSourceProvider.get();
        TripRepository currentBookingRepository = currentBookingRepositoryProvider.get();
        BookingRepositoryImpl repository =
                new BookingRepositoryImpl(bookingDataSource, elnoViaDataSource, currentBookingRepository);
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }
}
