package app.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggingInterceptorProvider implements Factory<Interceptor> {
    public final NetworkModule module;

    public LoggingInterceptorProvider(NetworkModule module) {
        this.module = module;
    }

    public static LoggingInterceptorProvider create(NetworkModule module) {
        return new LoggingInterceptorProvider(module);
    }

    /**
     * The interceptor logs at BODY level, so full request and response bodies, including headers,
     * are written to the log.
     */
    public static Interceptor provideLoggingInterceptor(NetworkModule module) {
        if (module == null) {
            throw null;
        }
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        Preconditions.checkNotNull(loggingInterceptor, "Cannot return null from a non-@Nullable @Provides method");
        return (Interceptor) loggingInterceptor;
    }

    @Override
    public Interceptor get() {
        return provideLoggingInterceptor(module);
    }
}
