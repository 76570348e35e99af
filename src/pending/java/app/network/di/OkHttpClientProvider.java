package app.network.di;

import java.util.concurrent.TimeUnit;

import m.z.u_2;

import s.c0;
import s.z;

public final class OkHttpClientProvider implements n.a.b {
    public final p.a.a<z> loggingInterceptorProvider;
    public final p.a.a<z> authInterceptorProvider;
    public final p.a.a<z> productVersionInterceptorProvider;
    public final NetworkModule module;

    public OkHttpClientProvider(NetworkModule module, p.a.a<z> loggingInterceptorProvider,
            p.a.a<z> authInterceptorProvider, p.a.a<z> productVersionInterceptorProvider) {
        this.module = module;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.authInterceptorProvider = authInterceptorProvider;
        this.productVersionInterceptorProvider = productVersionInterceptorProvider;
    }

    public static OkHttpClientProvider create(NetworkModule module, p.a.a<z> loggingInterceptorProvider,
            p.a.a<z> authInterceptorProvider, p.a.a<z> productVersionInterceptorProvider) {
        return new OkHttpClientProvider(module, loggingInterceptorProvider, authInterceptorProvider,
                productVersionInterceptorProvider);
    }

    /**
     * Every interceptor is required; a null one throws naming the parameter before the client is
     * built.
     */
    public static c0 provideOkHttpClient(NetworkModule module, z loggingInterceptor, z authInterceptor,
            z productVersionInterceptor) {
        if (module == null) {
            throw null;
        }
        if (loggingInterceptor == null) {
            q.k.c.h.g("loggingInterceptor");
            throw null;
        }
        if (authInterceptor == null) {
            q.k.c.h.g("authInterceptor");
            throw null;
        }
        if (productVersionInterceptor == null) {
            q.k.c.h.g("productVersionInterceptor");
            throw null;
        }
        TimeUnit timeUnit = TimeUnit.SECONDS;
        c0.b builder = new c0.b();
        // Connect, read and write timeouts are each 20 seconds; a call stalled longer in any phase
        // fails.
        builder.y = s.o0.e.b("timeout", 20L, timeUnit);
        builder.z = s.o0.e.b("timeout", 20L, timeUnit);
        builder.A = s.o0.e.b("timeout", 20L, timeUnit);
        // Interceptors run in the order added: logging first, then auth, then product version. The
        // logger therefore sees the request before the auth and version headers are added.
        builder.a(loggingInterceptor);
        builder.a(authInterceptor);
        builder.a(productVersionInterceptor);
        // A null result from building is rejected below, so get() never returns null.
        c0 client = new c0(builder);
        q.k.c.h.b(client, "OkHttpClient.Builder()\n \u2026tor)\n            .build()");
        u_2.F(client, "Cannot return null from a non-@Nullable @Provides method");
        return (c0) client;
    }

    @Override
    public Object get() {
        return provideOkHttpClient(module, loggingInterceptorProvider.get(), authInterceptorProvider.get(),
                productVersionInterceptorProvider.get());
    }
}
