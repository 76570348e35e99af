package app.network.di;

import java.util.List;

import m.z.u_2;

import s.c0;

import v.d0;
import v.h0;
import v.j;

public final class RetrofitBuilderProvider implements n.a.b {
    public final p.a.a<c0> okHttpClientProvider;
    public final p.a.a<j.a> converterFactoryProvider;
    public final NetworkModule module;

    public RetrofitBuilderProvider(NetworkModule module, p.a.a<c0> okHttpClientProvider,
            p.a.a<j.a> converterFactoryProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.converterFactoryProvider = converterFactoryProvider;
    }

    public static RetrofitBuilderProvider create(NetworkModule module, p.a.a<c0> okHttpClientProvider,
            p.a.a<j.a> converterFactoryProvider) {
        return new RetrofitBuilderProvider(module, okHttpClientProvider, converterFactoryProvider);
    }

    /**
     * Returns a builder, not a built Retrofit instance, so callers still set the base URL and
     * build it themselves.
     */
    public static d0.a provideRetrofitBuilder(NetworkModule module, c0 okHttpClient, j.a converterFactory) {
        if (module == null) {
            throw null;
        }
        if (okHttpClient == null) {
            q.k.c.h.g("okHttpClient");
            throw null;
        }
        if (converterFactory == null) {
            q.k.c.h.g("converterFactory");
            throw null;
        }
        d0.a builder = new d0.a();
        // The client is checked twice under two messages; either check throws on null before the
        // builder is touched.
        h0.b(okHttpClient, "client == null");
        h0.b(okHttpClient, "factory == null");
        builder.b = okHttpClient;
        List<j.a> converterFactories = builder.d;
        h0.b(converterFactory, "factory == null");
        // Appended after any converters already on the builder; earlier converters take precedence
        // for a type they accept.
        converterFactories.add(converterFactory);
        q.k.c.h.b(builder, "Retrofit.Builder()\n     \u2026Factory(converterFactory)");
        u_2.F(builder, "Cannot return null from a non-@Nullable @Provides method");
        return (d0.a) builder;
    }

    @Override
    public Object get() {
        return provideRetrofitBuilder(module, okHttpClientProvider.get(), converterFactoryProvider.get());
    }
}
