/*
 * Supplies the RideRepository binding by constructing a CustomFieldCache on each get(); nothing is
 * kept in the factory, so callers share one instance only if the component scopes this binding.
 */
package app.di.data2;

import app.cache.customfield.CustomFieldCache;
import app.domain.ride.RideRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomFieldCacheFactory implements Factory<RideRepository> {
    public final CacheModule module;

    public CustomFieldCacheFactory(CacheModule module) {
        this.module = module;
    }

    @Override
    public RideRepository get() {
        CustomFieldCache cache = new CustomFieldCache();
        Preconditions.checkNotNull(cache, "Cannot return null from a non-@Nullable @Provides method");
        return cache;
    }
}
