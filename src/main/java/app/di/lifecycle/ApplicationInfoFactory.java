/*
 * Builds a DefaultPrefsStore, exposed as a PreferencesStore, from the application id and the
 * Application read from two providers on each get(). Unlike AppPreferencesInfoFactory, it wraps no
 * other store, so its result can serve as the base store that other preferences bindings layer
 * over.
 */
package app.di.lifecycle;

import android.app.Application;

import app.domain.preferences.PreferencesStore;
import app.prefs.store.DefaultPrefsStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationInfoFactory implements Factory<PreferencesStore> {
    public final LifecycleHolder module;
    public final Provider<String> applicationIdProvider;
    public final Provider<Application> applicationProvider;

    public ApplicationInfoFactory(LifecycleHolder module, Provider<String> applicationIdProvider, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationIdProvider = applicationIdProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public PreferencesStore get() {

        LifecycleHolder lifecycle = this.module;
        String applicationId = applicationIdProvider.get();
        Application application = applicationProvider.get();
        // Both providers have already been read at this point, so a null module is reported only
        // after they have run.
        lifecycle.getClass();
        if (applicationId == null) {
            Intrinsics.checkNotNullParameter(applicationId, "applicationId");
            throw null;
        }
        // A null Application falls through to the check below, which throws with the name
        // application.
        if (application != null) {
            DefaultPrefsStore prefsStore = new DefaultPrefsStore(applicationId, application);
            Preconditions.checkNotNull(prefsStore, "Cannot return null from a non-@Nullable @Provides method");
            return prefsStore;
        }
        Intrinsics.checkNotNullParameter(application, "application");
        throw null;
    }
}
