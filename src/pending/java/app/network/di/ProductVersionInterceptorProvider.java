package app.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class ProductVersionInterceptorProvider implements Factory<Interceptor> {
    public final NetworkModule module;

    public ProductVersionInterceptorProvider(NetworkModule module) {
        this.module = module;
    }

    public static ProductVersionInterceptorProvider create(NetworkModule module) {
        return new ProductVersionInterceptorProvider(module);
    }

    public static Interceptor provideProductVersionInterceptor(NetworkModule module) {
        if (module == null) {
            throw null;
        }
        // The interceptor takes its version value from the shared ProductVersionSupplier
        // singleton, so every client built here sends the same value.
        VersionHeaderInterceptor versionHeaderInterceptor = new VersionHeaderInterceptor(ProductVersionSupplier.INSTANCE);
        Preconditions.checkNotNull(versionHeaderInterceptor, "Cannot return null from a non-@Nullable @Provides method");
        return (Interceptor) versionHeaderInterceptor;
    }

    @Override
    public Interceptor get() {
        return provideProductVersionInterceptor(module);
    }
}
