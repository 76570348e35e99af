package app.di.history;

import android.app.Application;

import c.f.a.a.f;

import dagger.internal.Factory;

import javax.inject.Provider;

import m.z.u_2;

/**
 * Builds the f emitter for a fixed collector host, and TrackerProvider passes it to the tracker.
 */
public final class EmitterProvider implements Factory<f> {
    public final Provider<Application> applicationProvider;
    public final HistoryPlaceholder module;

    public EmitterProvider(HistoryPlaceholder historyPlaceholder, Provider<Application> applicationProvider) {
        this.module = historyPlaceholder;
        this.applicationProvider = applicationProvider;
    }

    public static f provideEmitter(HistoryPlaceholder historyPlaceholder, Application application) {
        f.a builder = new f.a("c.ridehail.example", application);
        // Send events with GET over HTTPS
        builder.d = c.f.a.a.m.b.GET;
        builder.f_3 = c.f.a.a.m.f.HTTPS;
        // The null second argument is passed as it is, and the builder fields must be set before
        // this line.
        f emitter = new f(builder, null);
        u_2.F(emitter, "Cannot return null from a non-@Nullable @Provides method");
        return emitter;
    }

    @Override
    public f get() {
        return provideEmitter(this.module, this.applicationProvider.get());
    }
}
