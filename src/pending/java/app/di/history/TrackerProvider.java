package app.di.history;

import android.app.Application;

import c.f.a.a.f;
import c.f.a.a.i;
import c.f.a.a.k;

import dagger.internal.Factory;

import javax.inject.Provider;

import m.z.u_2;

/**
 * Builds the k tracker from the emitter, the app id and the application, with its builder flags
 * set before construction.
 */
public final class TrackerProvider implements Factory<k> {
    public final Provider<Application> applicationProvider;
    public final Provider<String> appIdProvider;
    public final Provider<f> emitterProvider;
    public final HistoryPlaceholder module;

    public TrackerProvider(HistoryPlaceholder historyPlaceholder, Provider<String> appIdProvider, Provider<f> emitterProvider, Provider<Application> applicationProvider) {
        this.module = historyPlaceholder;
        this.appIdProvider = appIdProvider;
        this.emitterProvider = emitterProvider;
        this.applicationProvider = applicationProvider;
    }

    public static k provideTracker(HistoryPlaceholder historyPlaceholder, String appId, f emitter, Application application) {
        k.c_2 builder = new k.c_2(emitter, "", appId, application);
        // The builder flags are set as a fixed group. Changing any of them changes what the
        // tracker does for every injected user.
        builder.r = true;
        builder.x = true;
        builder.y = true;
        builder.i = true;
        builder.p = true;
        builder.q = true;
        builder.v = false;
        builder.s = false;
        builder.u = false;
        i.b subjectBuilder = new i.b();
        // The i value is built from an i.b that has no fields set.
        builder.e = new i(subjectBuilder, null);
        // The new k is passed through k.b, and the value that call returns is the one provided.
        k tracker = k.b(new k(builder, null));
        u_2.F(tracker, "Cannot return null from a non-@Nullable @Provides method");
        return tracker;
    }

    @Override
    public k get() {
        return provideTracker(this.module, this.appIdProvider.get(), this.emitterProvider.get(), this.applicationProvider.get());
    }
}
