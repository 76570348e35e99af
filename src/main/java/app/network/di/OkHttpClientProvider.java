/*
 * Builds an OkHttpClient through Dagger. get() pulls a logging, an auth and a product-version
 * interceptor from their providers and passes them to provideOkHttpClient, which rejects nulls,
 * sets fixed timeouts and chains the interceptors in a set order. Each call builds a new client.
 */
package app.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class OkHttpClientProvider implements Factory<OkHttpClient> {
    public final Provider<Interceptor> loggingInterceptorProvider;
    public final Provider<Interceptor> authInterceptorProvider;
    public final Provider<Interceptor> productVersionInterceptorProvider;
    public final AppHeaders module;

    public OkHttpClientProvider(AppHeaders module, Provider<Interceptor> loggingInterceptorProvider,
            Provider<Interceptor> authInterceptorProvider, Provider<Interceptor> productVersionInterceptorProvider) {
        this.module = module;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.authInterceptorProvider = authInterceptorProvider;
        this.productVersionInterceptorProvider = productVersionInterceptorProvider;
    }

    public static OkHttpClientProvider create(AppHeaders module, Provider<Interceptor> loggingInterceptorProvider,
            Provider<Interceptor> authInterceptorProvider, Provider<Interceptor> productVersionInterceptorProvider) {
        return new OkHttpClientProvider(module, loggingInterceptorProvider, authInterceptorProvider,
                productVersionInterceptorProvider);
    }

    public static OkHttpClient provideOkHttpClient(AppHeaders module, Interceptor loggingInterceptor, Interceptor authInterceptor,
            Interceptor productVersionInterceptor) {
        // A null argument throws before the builder is made; for the interceptors,
        // checkNotNullParameter throws first and names the parameter, so each throw null is only a
        // fallback.
        if (module == null) {
            throw null;
        }
        if (loggingInterceptor == null) {
            Intrinsics.checkNotNullParameter(loggingInterceptor, "loggingInterceptor");
            throw null;
        }
        if (authInterceptor == null) {
            Intrinsics.checkNotNullParameter(authInterceptor, "authInterceptor");
            throw null;
        }
        if (productVersionInterceptor == null) {
            Intrinsics.checkNotNullParameter(productVersionInterceptor, "productVersionInterceptor");
            throw null;
        }
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Connect, read and write timeouts are each 20 seconds, so a connection attempt or a
        // stalled read or write fails after that long.
        builder.connectTimeout(20L, TimeUnit.SECONDS);
        builder.readTimeout(20L, TimeUnit.SECONDS);
        builder.writeTimeout(20L, TimeUnit.SECONDS);
        // Application interceptors run in the order added, so the logging interceptor sees each
        // request before the auth and product-version interceptors act on it, and sees the
        // response after they have.
        builder.addInterceptor(loggingInterceptor);
        builder.addInterceptor(authInterceptor);
        builder.addInterceptor(productVersionInterceptor);
        OkHttpClient client = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(client, "OkHttpClient.Builder()\n \u2026tor)\n            .build()");
        Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }

    @Override
    public OkHttpClient get() {
        // Asks each of the three providers once on every call.
        return provideOkHttpClient(module, loggingInterceptorProvider.get(), authInterceptorProvider.get(),
                productVersionInterceptorProvider.get());
    }
}
