package app.network.di;

import m.z.u_2;

import s.z;

public final class LoggingInterceptorProvider implements n.a.b {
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
    public static z provideLoggingInterceptor(NetworkModule module) {
        if (module == null) {
            throw null;
        }
        s.p0.b loggingInterceptor = new s.p0.b();
        loggingInterceptor.c_4 = s.p0.b.a.BODY;
        u_2.F(loggingInterceptor, "Cannot return null from a non-@Nullable @Provides method");
        return (z) loggingInterceptor;
    }

    @Override
    public Object get() {
        return provideLoggingInterceptor(module);
    }
}
