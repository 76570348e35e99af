/*
 * Dagger factory for the analytics app id string. It formats an Android string resource with two
 * fixed arguments through Application.getString, and TrackerProvider takes an injected String as
 * the tracker's app id.
 */
package app.di.history;

import android.app.Application;

import app.resources.StringResources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsAppIdProvider implements Factory<String> {
    public final Provider<Application> applicationProvider;
    public final HistoryPlaceholder module;

    public AnalyticsAppIdProvider(HistoryPlaceholder historyPlaceholder, Provider<Application> applicationProvider) {
        this.module = historyPlaceholder;
        this.applicationProvider = applicationProvider;
    }

    public static String provideAnalyticsAppId(HistoryPlaceholder historyPlaceholder, Application application) {
        // App id is built from the company name and the environment
        String appId = application.getString(StringResources.analytics_app_id_format, "acmetaxi", "prod");
        Preconditions.checkNotNull(appId, "Cannot return null from a non-@Nullable @Provides method");
        return appId;
    }

    @Override
    public String get() {
        return provideAnalyticsAppId(this.module, this.applicationProvider.get());
    }
}
