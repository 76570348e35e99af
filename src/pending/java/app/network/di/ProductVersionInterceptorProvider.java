package app.network.di;

import m.z.u_2;

import s.z;

public final class ProductVersionInterceptorProvider implements n.a.b {
    public final NetworkModule module;

    public ProductVersionInterceptorProvider(NetworkModule module) {
        this.module = module;
    }

    public static ProductVersionInterceptorProvider create(NetworkModule module) {
        return new ProductVersionInterceptorProvider(module);
    }

    public static z provideProductVersionInterceptor(NetworkModule module) {
        if (module == null) {
            throw null;
        }
        // The interceptor takes its version value from the shared ProductVersionSupplier
        // singleton, so every client built here sends the same value.
        VersionHeaderInterceptor versionHeaderInterceptor = new VersionHeaderInterceptor(ProductVersionSupplier.INSTANCE);
        u_2.F(versionHeaderInterceptor, "Cannot return null from a non-@Nullable @Provides method");
        return (z) versionHeaderInterceptor;
    }

    @Override
    public Object get() {
        return provideProductVersionInterceptor(module);
    }
}
