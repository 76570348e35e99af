package app.network.di;

import c.c.c.k;

import m.z.u_2;

import v.j;

public final class GsonConverterFactoryProvider implements n.a.b {
    public final p.a.a<k> gsonProvider;
    public final NetworkModule module;

    public GsonConverterFactoryProvider(NetworkModule module, p.a.a<k> gsonProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
    }

    public static GsonConverterFactoryProvider create(NetworkModule module, p.a.a<k> gsonProvider) {
        return new GsonConverterFactoryProvider(module, gsonProvider);
    }

    /**
     * Builds the converter factory from the injected Gson, so its date pattern governs request and
     * response bodies. Null module or gson throws before any factory is made.
     */
    public static j.a provideGsonConverterFactory(NetworkModule module, k gson) {
        if (module == null) {
            throw null;
        }
        if (gson == null) {
            q.k.c.h.g("gson");
            throw null;
        }
        v.i0.a.a factory = new v.i0.a.a(gson);
        q.k.c.h.b(factory, "GsonConverterFactory.create(gson)");
        // A null result is rejected here, so callers of get() never receive null.
        u_2.F(factory, "Cannot return null from a non-@Nullable @Provides method");
        return (j.a) factory;
    }

    @Override
    public Object get() {
        return provideGsonConverterFactory(module, gsonProvider.get());
    }
}
