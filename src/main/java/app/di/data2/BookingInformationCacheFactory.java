package app.di.data2;

import app.booking.memory.InMemoryBookingDataSource;
import app.domain.trip.TripRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Creates a new, empty InMemoryBookingDataSource on every get(); any single shared cache must come
 * from scoping.
 */
public final class BookingInformationCacheFactory implements Factory<TripRepository> {
    public final CacheModule module;

    public BookingInformationCacheFactory(CacheModule module) {
        this.module = module;
    }

    @Override
    public TripRepository get() {
        InMemoryBookingDataSource cache = new InMemoryBookingDataSource();
        Preconditions.checkNotNull(cache, "Cannot return null from a non-@Nullable @Provides method");
        return cache;
    }
}
