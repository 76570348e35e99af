package app.di.lifecycle;

import android.app.Application;

import app.prefs.store.DefaultPrefsStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import m.z.u_2;

/**
 * Builds the default preferences store keyed by the application id.
 */
public final class ApplicationInfoFactory implements Factory {
    public final LifecycleHolder module;
    /**
     * Any String binding satisfies this provider, so the value depends on how the factory is
     * constructed.
     */
    public final Provider<String> applicationIdProvider;
    public final Provider<Application> applicationProvider;

    public ApplicationInfoFactory(LifecycleHolder module, Provider<String> applicationIdProvider, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationIdProvider = applicationIdProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {

        LifecycleHolder lifecycle = this.module;
        String applicationId = applicationIdProvider.get();
        Application application = applicationProvider.get();
        // A null module fails with NullPointerException before the arguments are checked.
        lifecycle.getClass();
        if (applicationId == null) {
            Intrinsics.g("applicationId");
            throw null;
        }
        if (application != null) {
            // The id comes before the application here, the reverse of the provider order.
            DefaultPrefsStore prefsStore = new DefaultPrefsStore(applicationId, application);
            u_2.F(prefsStore, "Cannot return null from a non-@Nullable @Provides method");
            return prefsStore;
        }
        Intrinsics.g("application");
        // Throwing null raises a NullPointerException, so this path never returns a value.
        throw null;
    }
}
