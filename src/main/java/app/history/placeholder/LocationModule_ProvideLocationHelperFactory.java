/*
 * Supplies a StringResolver for dependency injection. On every call, get() pulls a Logger and an
 * ActivityProvider from their providers and passes them to provideLocationHelper, which builds a
 * new PhoneDialer around whichever activity is current at that moment. Nothing is cached, so each
 * get() yields a fresh instance tied to the current activity.
 */
package app.history.placeholder;

import android.app.Activity;

import app.activity.ActivityProvider;
import app.logging.Logger;
import app.navigation3.StringResolver;
import app.flow.PhoneDialer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class LocationModule_ProvideLocationHelperFactory implements Factory<StringResolver> {

    public final LocationModule module;
    public final Provider<Logger> loggerProvider;
    public final Provider<ActivityProvider> contextProviderProvider;

    public LocationModule_ProvideLocationHelperFactory(LocationModule module,
            Provider<Logger> loggerProvider,
            Provider<ActivityProvider> contextProviderProvider) {
        this.module = module;
        this.loggerProvider = loggerProvider;
        this.contextProviderProvider = contextProviderProvider;
    }

    public static StringResolver provideLocationHelper(LocationModule instance, Logger logger,
            ActivityProvider contextProvider) {
        // A null module, logger or contextProvider each ends in an exception. For logger and
        // contextProvider, the Intrinsics call names the parameter.
        if (instance == null) {
            throw null;
        } else if (logger == null) {
            Intrinsics.checkNotNullParameter(logger, "logger");
            throw null;
        } else if (contextProvider == null) {
            Intrinsics.checkNotNullParameter(contextProvider, "contextProvider");
            throw null;
        } else {
            Activity currentActivity = contextProvider.getCurrentActivity();
            // With no current activity this throws through Intrinsics.throwNpe, so callers must
            // ask only while an activity is current.
            if (currentActivity != null) {
                PhoneDialer phoneDialer = new PhoneDialer(currentActivity, logger);
                Preconditions.checkNotNull(phoneDialer, "Cannot return null from a non-@Nullable @Provides method");
                return phoneDialer;
            }
            Intrinsics.throwNpe();
            throw null;
        }
    }

    @Override
    public StringResolver get() {
        return provideLocationHelper(this.module, this.loggerProvider.get(),
                this.contextProviderProvider.get());
    }
}
