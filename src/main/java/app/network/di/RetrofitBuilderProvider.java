/*
 * Supplies a Retrofit.Builder through Dagger. get() pulls an OkHttpClient and a Converter.Factory
 * from their providers, and provideRetrofitBuilder puts both on a new builder. The builder is
 * returned unbuilt, so whoever receives it can still set further options before build().
 */
package app.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class RetrofitBuilderProvider implements Factory<Retrofit.Builder> {
    public final Provider<OkHttpClient> okHttpClientProvider;
    public final Provider<Converter.Factory> converterFactoryProvider;
    public final AppHeaders module;

    public RetrofitBuilderProvider(AppHeaders module, Provider<OkHttpClient> okHttpClientProvider,
            Provider<Converter.Factory> converterFactoryProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.converterFactoryProvider = converterFactoryProvider;
    }

    public static RetrofitBuilderProvider create(AppHeaders module, Provider<OkHttpClient> okHttpClientProvider,
            Provider<Converter.Factory> converterFactoryProvider) {
        return new RetrofitBuilderProvider(module, okHttpClientProvider, converterFactoryProvider);
    }

    public static Retrofit.Builder provideRetrofitBuilder(AppHeaders module, OkHttpClient okHttpClient, Converter.Factory converterFactory) {
        // Null arguments throw here, before any builder exists; for the client and the converter
        // factory, checkNotNullParameter throws first and names the parameter, so throw null is
        // only a fallback.
        if (module == null) {
            throw null;
        }
        if (okHttpClient == null) {
            Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
            throw null;
        }
        if (converterFactory == null) {
            Intrinsics.checkNotNullParameter(converterFactory, "converterFactory");
            throw null;
        }
        Retrofit.Builder builder = new Retrofit.Builder();
        Objects.requireNonNull(okHttpClient, "client == null");
        Objects.requireNonNull(okHttpClient, "factory == null");
        // Calls made through the Retrofit built from this builder use this client, with its
        // timeouts and interceptors.
        builder.client(okHttpClient);
        Objects.requireNonNull(converterFactory, "factory == null");
        // Bodies are converted by this factory, the only one added here; Retrofit asks converter
        // factories in the order they were added.
        builder.addConverterFactory(converterFactory);
        Intrinsics.checkExpressionValueIsNotNull(builder, "Retrofit.Builder()\n     \u2026Factory(converterFactory)");
        Preconditions.checkNotNull(builder, "Cannot return null from a non-@Nullable @Provides method");
        return builder;
    }

    @Override
    public Retrofit.Builder get() {
        // Each call builds a separate builder, so options set on one never reach another.
        return provideRetrofitBuilder(module, okHttpClientProvider.get(), converterFactoryProvider.get());
    }
}
