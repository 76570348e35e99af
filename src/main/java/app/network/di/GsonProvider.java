package app.network.di;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;

public final class GsonProvider implements Factory<Gson> {
    public final AppHeaders module;

    public GsonProvider(AppHeaders module) {
        this.module = module;
    }

    public static GsonProvider create(AppHeaders module) {
        return new GsonProvider(module);
    }

    // Builds the Gson instance with a fixed date pattern for all date types.
    public static Gson provideGson(AppHeaders module) {
        if (module == null) {
            throw null;
        }
        // All date types (Date, Timestamp and java.sql.Date) share one pattern, e.g. a value read
        // as "2020-01-02T03:04:05+0000". Field names are used as they are, and longs are written
        // as numbers.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
                .setLongSerializationPolicy(LongSerializationPolicy.DEFAULT)
                .create();
        Intrinsics.checkExpressionValueIsNotNull(gson, "GsonBuilder()\n          \u2026NE)\n            .create()");
        Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable @Provides method");
        return gson;
    }

    @Override
    public Gson get() {
        return provideGson(module);
    }
}
