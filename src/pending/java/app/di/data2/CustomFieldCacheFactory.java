package app.di.data2;

import app.cache.customfield.CustomFieldCache;
import common.util.CoroutineUtils;
import dagger.internal.Factory;

/**
 * Each get() returns a new CustomFieldCache, so sharing its contents relies on the component
 * scope.
 */
public final class CustomFieldCacheFactory implements Factory<CustomFieldCache> {
    public final CacheModule module;

    public CustomFieldCacheFactory(CacheModule module) {
        this.module = module;
    }

    @Override
    public CustomFieldCache get() {
        CustomFieldCache cache = new CustomFieldCache();
        CoroutineUtils.checkNotNull(cache, "Cannot return null from a non-@Nullable @Provides method");
        return cache;
    }
}
