package app.di.history;

import android.app.Application;

import com.snowplowanalytics.snowplow.tracker.Emitter;
import com.snowplowanalytics.snowplow.tracker.Subject;
import com.snowplowanalytics.snowplow.tracker.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the Snowplow Tracker from the emitter, the app id and the application, with its builder
 * flags set before construction.
 */
public final class TrackerProvider implements Factory<Tracker> {
    public final Provider<Application> applicationProvider;
    public final Provider<String> appIdProvider;
    public final Provider<Emitter> emitterProvider;
    public final HistoryPlaceholder module;

    public TrackerProvider(HistoryPlaceholder historyPlaceholder, Provider<String> appIdProvider, Provider<Emitter> emitterProvider, Provider<Application> applicationProvider) {
        this.module = historyPlaceholder;
        this.appIdProvider = appIdProvider;
        this.emitterProvider = emitterProvider;
        this.applicationProvider = applicationProvider;
    }

    public static Tracker provideTracker(HistoryPlaceholder historyPlaceholder, String appId, Emitter emitter, Application application) {
        Tracker.TrackerBuilder builder = new Tracker.TrackerBuilder(emitter, "", appId, application);
        // The builder flags are set as a fixed group. Changing any of them changes what the
        // tracker does for every injected user.
        builder.applicationCrash(true);
        builder.installTracking(true);
        builder.applicationContext(true);
        builder.sessionContext(true);
        builder.geoLocationContext(true);
        builder.mobileContext(true);
        builder.screenContext(false);
        builder.trackerDiagnostic(false);
        builder.screenviewEvents(false);
        Subject.SubjectBuilder subjectBuilder = new Subject.SubjectBuilder();
        // The Subject is built from a SubjectBuilder that has no fields set.
        builder.subject(subjectBuilder.build());
        // build() passes the new Tracker through Tracker.init, and the value that call returns is
        // the one provided.
        Tracker tracker = builder.build();
        Preconditions.checkNotNull(tracker, "Cannot return null from a non-@Nullable @Provides method");
        return tracker;
    }

    @Override
    public Tracker get() {
        return provideTracker(this.module, this.appIdProvider.get(), this.emitterProvider.get(), this.applicationProvider.get());
    }
}
