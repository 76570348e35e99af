package app.di.history;

import app.analytics.SnowplowTracker;
import app.analytics.Tracker;
import app.logging.Logger;

import c.f.a.a.k;

import dagger.internal.Factory;

import javax.inject.Provider;

import m.z.u_2;

/**
 * Adapts the k tracker to the app's Tracker interface through SnowplowTracker, which also gets the
 * logger.
 */
public final class AnalyticsRepositoryProvider implements Factory<Tracker> {
    public final Provider<Logger> loggerProvider;
    public final HistoryPlaceholder module;
    public final Provider<k> trackerProvider;

    public AnalyticsRepositoryProvider(HistoryPlaceholder historyPlaceholder, Provider<Logger> loggerProvider, Provider<k> trackerProvider) {
        this.module = historyPlaceholder;
        this.loggerProvider = loggerProvider;
        this.trackerProvider = trackerProvider;
    }

    public static Tracker provideAnalyticsRepository(HistoryPlaceholder historyPlaceholder, Logger logger, k tracker) {
        // The order is tracker first, then logger, as SnowplowTracker's constructor takes them.
        SnowplowTracker analyticsRepository = new SnowplowTracker(tracker, logger);
        u_2.F(analyticsRepository, "Cannot return null from a non-@Nullable @Provides method");
        return analyticsRepository;
    }

    @Override
    public Tracker get() {
        return provideAnalyticsRepository(this.module, this.loggerProvider.get(), this.trackerProvider.get());
    }
}
