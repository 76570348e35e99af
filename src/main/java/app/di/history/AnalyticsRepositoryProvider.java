/*
 * Dagger factory that supplies the app's Tracker binding. get() resolves the logger and the
 * Snowplow tracker that TrackerProvider builds, then passes them to the static method.
 * UserProfileUseCaseProvider takes a Tracker of this type.
 */
package app.di.history;

import app.analytics.SnowplowTracker;
import app.analytics.Tracker;
import app.logging.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Adapts the Snowplow tracker to the app's Tracker interface through SnowplowTracker, which also
 * gets the logger.
 */
public final class AnalyticsRepositoryProvider implements Factory<Tracker> {
    public final Provider<Logger> loggerProvider;
    public final HistoryPlaceholder module;
    /**
     * This is fully qualified because the app's own Tracker interface, imported above, has the
     * same simple name.
     */
    public final Provider<com.snowplowanalytics.snowplow.tracker.Tracker> trackerProvider;

    public AnalyticsRepositoryProvider(HistoryPlaceholder historyPlaceholder, Provider<Logger> loggerProvider, Provider<com.snowplowanalytics.snowplow.tracker.Tracker> trackerProvider) {
        this.module = historyPlaceholder;
        this.loggerProvider = loggerProvider;
        this.trackerProvider = trackerProvider;
    }

    public static Tracker provideAnalyticsRepository(HistoryPlaceholder historyPlaceholder, Logger logger, com.snowplowanalytics.snowplow.tracker.Tracker tracker) {
        // The SnowplowTracker constructor takes the Snowplow tracker first and the logger second,
        // which is the reverse of this method's parameter order.
        SnowplowTracker analyticsRepository = new SnowplowTracker(tracker, logger);
        Preconditions.checkNotNull(analyticsRepository, "Cannot return null from a non-@Nullable @Provides method");
        return analyticsRepository;
    }

    @Override
    public Tracker get() {
        return provideAnalyticsRepository(this.module, this.loggerProvider.get(), this.trackerProvider.get());
    }
}
