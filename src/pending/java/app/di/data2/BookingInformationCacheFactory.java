package app.di.data2;

import app.data.bookinginfo.BookingInformationCache;
import common.util.CoroutineUtils;
import dagger.internal.Factory;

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
        CoroutineUtils.checkNotNull(cache, "Cannot return null from a non-@Nullable @Provides method");
        return cache;
    }
}
