/*
 * Provides a Logger as a new AndroidLogger; get() delegates to the static provideLogger, so code
 * that holds only the module can build the same logger without a factory instance.
 */
package app.di.logging;

import app.logging.AndroidLogger;
import app.logging.Logger;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoggerFactory implements Factory<Logger> {
    public final LoggingModule module;

    public LoggerFactory(LoggingModule module) {
        this.module = module;
    }

    public static Logger provideLogger(LoggingModule module) {
        AndroidLogger logger = new AndroidLogger();
        Preconditions.checkNotNull(logger, "Cannot return null from a non-@Nullable @Provides method");
        return logger;
    }

    @Override
    public Logger get() {
        return provideLogger(module);
    }
}
