/*
 * Supplies a Logger backed by a new CrashlyticsLogger per get(); LoggerFactory also provides
 * Logger, using an AndroidLogger, so which one a consumer receives depends on how the component
 * wires it.
 */
package app.di.logging;

import app.logging.CrashlyticsLogger;
import app.logging.Logger;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CrashlyticsLoggerFactory implements Factory<Logger> {
    public final LoggingModule module;

    public CrashlyticsLoggerFactory(LoggingModule module) {
        this.module = module;
    }

    @Override
    public Logger get() {
        CrashlyticsLogger logger = new CrashlyticsLogger();
        Preconditions.checkNotNull(logger, "Cannot return null from a non-@Nullable @Provides method");
        return logger;
    }
}
