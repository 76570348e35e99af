/*
 * Supplies Retrofit's Converter.Factory through Dagger. get() pulls a Gson from gsonProvider and
 * passes it, with the AppHeaders module, to provideGsonConverterFactory, which wraps it in a
 * GsonConverterFactory so request and response bodies are converted with that Gson's settings.
 */
package app.network.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

public final class GsonConverterFactoryProvider implements Factory<Converter.Factory> {
    public final Provider<Gson> gsonProvider;
    public final AppHeaders module;

    public GsonConverterFactoryProvider(AppHeaders module, Provider<Gson> gsonProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
    }

    public static GsonConverterFactoryProvider create(AppHeaders module, Provider<Gson> gsonProvider) {
        return new GsonConverterFactoryProvider(module, gsonProvider);
    }

    public static Converter.Factory provideGsonConverterFactory(AppHeaders module, Gson gson) {
        // A null module or Gson throws before anything is built; for gson, checkNotNullParameter
        // throws first with the parameter name, so throw null is only a fallback.
        if (module == null) {
            throw null;
        }
        if (gson == null) {
            Intrinsics.checkNotNullParameter(gson, "gson");
            throw null;
        }
        GsonConverterFactory factory = GsonConverterFactory.create(gson);
        Intrinsics.checkExpressionValueIsNotNull(factory, "GsonConverterFactory.create(gson)");
        Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
        return factory;
    }

    @Override
    public Converter.Factory get() {
        return provideGsonConverterFactory(module, gsonProvider.get());
    }
}
