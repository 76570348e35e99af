package app.di.history;

import android.app.Application;

import com.snowplowanalytics.snowplow.tracker.Emitter;
import com.snowplowanalytics.snowplow.tracker.emitter.HttpMethod;
import com.snowplowanalytics.snowplow.tracker.emitter.RequestSecurity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the Snowplow Emitter for a fixed collector host, and TrackerProvider passes it to the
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
        Emitter.EmitterBuilder builder = new Emitter.EmitterBuilder("c.ridehail.example", application);
        // Send events with GET over HTTPS
        builder.method(HttpMethod.GET);
        builder.security(RequestSecurity.HTTPS);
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
