package app.di.data2;

import app.data.bookinginfo.BookingInformationCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Creates a new, empty BookingInformationCache on every get(); any single shared cache must come
 * from scoping.
 */
public final class BookingInformationCacheFactory implements Factory<BookingInformationCache> {
    public final CacheModule module;

    public BookingInformationCacheFactory(CacheModule module) {
        this.module = module;
    }

    @Override
    public BookingInformationCache get() {
        BookingInformationCache cache = new BookingInformationCache();
        Preconditions.checkNotNull(cache, "Cannot return null from a non-@Nullable @Provides method");
        return cache;
    }
}
