/*
 * Supplies the LocationRepository binding with a new FareCache per get(); the declared return type
 * is the interface, so consumers reach only LocationRepository members and never
 * FareCache-specific ones.
 */
package app.di.data2;

import app.cache.fare.FareCache;
import app.domain.location.LocationRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FareCacheFactory implements Factory<LocationRepository> {
    public final CacheModule module;

    public FareCacheFactory(CacheModule module) {
        this.module = module;
    }

    @Override
    public LocationRepository get() {
        FareCache cache = new FareCache();
        Preconditions.checkNotNull(cache, "Cannot return null from a non-@Nullable @Provides method");
        return cache;
    }
}
