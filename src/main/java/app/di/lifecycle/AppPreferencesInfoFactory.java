/*
 * Builds a UserPrefsStore, returned as a PreferencesStore, layered over another PreferencesStore
 * plus the application id and the Application. All three providers are read before any check. Then
 * the module, appPreferences and applicationId are checked in that order, and the Application is
 * checked last, in the branch that constructs the store. Because input and output share the
 * PreferencesStore type, appPreferencesProvider must not resolve back to this factory, or get()
 * would call itself without end.
 */
package app.di.lifecycle;

import android.app.Application;

import app.prefs.store.UserPrefsStore;
import app.domain.preferences.PreferencesStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class AppPreferencesInfoFactory implements Factory<PreferencesStore> {
    public final LifecycleHolder module;
    public final Provider<PreferencesStore> appPreferencesProvider;
    public final Provider<String> applicationIdProvider;
    public final Provider<Application> applicationProvider;

    public AppPreferencesInfoFactory(LifecycleHolder module, Provider<PreferencesStore> appPreferencesProvider, Provider<String> applicationIdProvider, Provider<Application> applicationProvider) {
        this.module = module;
        this.appPreferencesProvider = appPreferencesProvider;
        this.applicationIdProvider = applicationIdProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public PreferencesStore get() {

        LifecycleHolder lifecycle = this.module;
        PreferencesStore appPreferences = appPreferencesProvider.get();
        String applicationId = applicationIdProvider.get();
        Application application = applicationProvider.get();
        lifecycle.getClass();
        if (appPreferences == null) {
            Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
            throw null;
        }
        if (applicationId == null) {
            Intrinsics.checkNotNullParameter(applicationId, "applicationId");
            throw null;
        }
        // The Application check is the branch condition: non-null builds and returns, and null
        // falls through to the throw naming application.
        if (application != null) {
            UserPrefsStore prefsStore = new UserPrefsStore(appPreferences, applicationId, application);
            Preconditions.checkNotNull(prefsStore, "Cannot return null from a non-@Nullable @Provides method");
            return prefsStore;
        }
        Intrinsics.checkNotNullParameter(application, "application");
        throw null;
    }
}
