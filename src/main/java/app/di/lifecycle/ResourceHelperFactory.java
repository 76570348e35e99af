/*
 * Builds a DialogDatePickerSource, exposed as a DatePickerSource, around the ActivityProvider on
 * each get(). Like ProcessInfoFactory, it passes the provider itself rather than a resolved
 * Activity, so no current activity is needed at build time.
 */
package app.di.lifecycle;

import app.activity.ActivityProvider;
import app.navigation3.DatePickerSource;
import app.navigation3.DialogDatePickerSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceHelperFactory implements Factory<DatePickerSource> {
    public final LifecycleHolder module;
    public final Provider<ActivityProvider> contextProviderSource;

    public ResourceHelperFactory(LifecycleHolder module, Provider<ActivityProvider> contextProviderSource) {
        this.module = module;
        this.contextProviderSource = contextProviderSource;
    }

    @Override
    public DatePickerSource get() {

        LifecycleHolder lifecycleHolder = module;
        ActivityProvider contextProvider = contextProviderSource.get();
        lifecycleHolder.getClass();
        // The null check is the branch condition, and null falls through to the throw naming
        // contextProvider.
        if (contextProvider != null) {
            DialogDatePickerSource datePickerSource = new DialogDatePickerSource(contextProvider);
            Preconditions.checkNotNull(datePickerSource, "Cannot return null from a non-@Nullable @Provides method");
            return datePickerSource;
        }
        Intrinsics.checkNotNullParameter(contextProvider, "contextProvider");
        throw null;
    }
}
