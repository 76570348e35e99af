package app.di.map;

import app.data.booking.BookingDataSource;
import app.elnovia.network.ElnoViaDataSource;
import app.booking.repository.BookingRepositoryImpl;
import app.domain.repository.currentbooking.CurrentBookingRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds BookingRepositoryImpl from three dependencies; the result type is the concrete class, so
 * binding it to an interface happens elsewhere.
 */
public final class BookingRepositoryFactory implements Factory<BookingRepositoryImpl> {
    public final BookingModule module;
    public final Provider<BookingDataSource> bookingDataSourceProvider;
    public final Provider<ElnoViaDataSource> elnoViaDataSourceProvider;
    public final Provider<CurrentBookingRepository> currentBookingRepositoryProvider;

    public BookingRepositoryFactory(BookingModule module,
            Provider<BookingDataSource> bookingDataSourceProvider,
            Provider<ElnoViaDataSource> elnoViaDataSourceProvider,
            Provider<CurrentBookingRepository> currentBookingRepositoryProvider) {
        this.module = module;
        this.bookingDataSourceProvider = bookingDataSourceProvider;
        this.elnoViaDataSourceProvider = elnoViaDataSourceProvider;
        this.currentBookingRepositoryProvider = currentBookingRepositoryProvider;
    }

    public static BookingRepositoryFactory create(BookingModule module,
            Provider<BookingDataSource> bookingDataSourceProvider,
            Provider<ElnoViaDataSource> elnoViaDataSourceProvider,
            Provider<CurrentBookingRepository> currentBookingRepositoryProvider) {
        return new BookingRepositoryFactory(module, bookingDataSourceProvider, elnoViaDataSourceProvider,
                currentBookingRepositoryProvider);
    }

    /**
     * Dependencies are resolved in constructor-argument order; if a provider throws, the later
     * providers are never called and nothing is built.
     */
    @Override
    public BookingRepositoryImpl get() {
        BookingDataSource bookingDataSource = bookingDataSourceProvider.get();
        ElnoViaDataSource elnoViaDataSource = elnoViaDataSourceProvider.get();
        CurrentBookingRepository currentBookingRepository = currentBookingRepositoryProvider.get();
        // Argument order must match the BookingRepositoryImpl constructor: booking source, ride
        // tracking source, then current booking repository.
        BookingRepositoryImpl repository =
                new BookingRepositoryImpl(bookingDataSource, elnoViaDataSource, currentBookingRepository);
        // Dagger's non-null check; a null repository stops here with this message.
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }
}
