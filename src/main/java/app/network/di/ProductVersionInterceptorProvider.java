/*
 * Supplies an Interceptor through Dagger; get() delegates to provideProductVersionInterceptor,
 * which checks the module for null and otherwise ignores it.
 */
package app.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class ProductVersionInterceptorProvider implements Factory<Interceptor> {
    public final AppHeaders module;

    public ProductVersionInterceptorProvider(AppHeaders module) {
        this.module = module;
    }

    public static ProductVersionInterceptorProvider create(AppHeaders module) {
        return new ProductVersionInterceptorProvider(module);
    }

    public static Interceptor provideProductVersionInterceptor(AppHeaders module) {
        if (module == null) {
            throw null;
        }
        // Every call builds a new VersionHeaderInterceptor around its own new
        // ProductVersionSupplier, so no supplier is shared between interceptors.
        VersionHeaderInterceptor versionHeaderInterceptor = new VersionHeaderInterceptor(new ProductVersionSupplier());
        Preconditions.checkNotNull(versionHeaderInterceptor, "Cannot return null from a non-@Nullable @Provides method");
        return versionHeaderInterceptor;
    }

    @Override
    public Interceptor get() {
        return provideProductVersionInterceptor(module);
    }
}
