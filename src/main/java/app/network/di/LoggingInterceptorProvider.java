/*
 * Supplies an HTTP logging interceptor through Dagger; get() delegates to
 * provideLoggingInterceptor, which builds a new one on every call.
 */
package app.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggingInterceptorProvider implements Factory<Interceptor> {
    public final AppHeaders module;

    public LoggingInterceptorProvider(AppHeaders module) {
        this.module = module;
    }

    public static LoggingInterceptorProvider create(AppHeaders module) {
        return new LoggingInterceptorProvider(module);
    }

    /**
     * The interceptor logs at NONE level, so no request or response lines, headers or bodies
     * are written to the log.
     */
    public static Interceptor provideLoggingInterceptor(AppHeaders module) {
        // The module is only checked for null, which throws a NullPointerException; it plays no
        // other part in building the interceptor.
        if (module == null) {
            throw null;
        }
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        Preconditions.checkNotNull(loggingInterceptor, "Cannot return null from a non-@Nullable @Provides method");
        return loggingInterceptor;
    }

    @Override
    public Interceptor get() {
        // Each call returns a separate interceptor instance.
        return provideLoggingInterceptor(module);
    }
}
