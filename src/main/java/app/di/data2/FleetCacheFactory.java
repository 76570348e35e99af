/*
 * Binds SessionRepository to a new FleetCache on every get(); two calls return two distinct
 * objects, so any state they hold is shared only when the component scopes this binding.
 */
package app.di.data2;

import app.cache.fleet.FleetCache;
import app.domain.session.SessionRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FleetCacheFactory implements Factory<SessionRepository> {
    public final CacheModule module;

    public FleetCacheFactory(CacheModule module) {
        this.module = module;
    }

    @Override
    public SessionRepository get() {
        FleetCache cache = new FleetCache();
        Preconditions.checkNotNull(cache, "Cannot return null from a non-@Nullable @Provides method");
        return cache;
    }
}
