package app.di.history;

import android.app.Application;

import app.resources.ApiHosts;

import com.snowplowanalytics.snowplow.tracker.Emitter;
import com.snowplowanalytics.snowplow.tracker.emitter.HttpMethod;
import com.snowplowanalytics.snowplow.tracker.emitter.RequestSecurity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;

/**
 * Builds the Snowplow Emitter for the collector host, and TrackerProvider passes it to the
 * tracker.
 */
public final class EmitterProvider implements Factory<Emitter> {
    public final Provider<Application> applicationProvider;
    public final HistoryPlaceholder module;

    public EmitterProvider(HistoryPlaceholder historyPlaceholder, Provider<Application> applicationProvider) {
        this.module = historyPlaceholder;
        this.applicationProvider = applicationProvider;
    }

    public static Emitter provideEmitter(HistoryPlaceholder historyPlaceholder, Application application) {
        // The collector host, unless the setting that points the app's hosts elsewhere names another (ApiHosts).
        HttpUrl collector = HttpUrl.get(ApiHosts.INSTANCE.resolve("https://c.ridehail.example/"));
        Emitter.EmitterBuilder builder = new Emitter.EmitterBuilder(collector.host() + ":" + collector.port(), application);
        // Send events with GET, over HTTPS unless the setting names a plain HTTP host
        builder.method(HttpMethod.GET);
        builder.security(collector.isHttps() ? RequestSecurity.HTTPS : RequestSecurity.HTTP);
        // The builder fields must be set before this line.
        Emitter emitter = builder.build();
        Preconditions.checkNotNull(emitter, "Cannot return null from a non-@Nullable @Provides method");
        return emitter;
    }

    @Override
    public Emitter get() {
        return provideEmitter(this.module, this.applicationProvider.get());
    }
}
