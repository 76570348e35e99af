package app.phone

import app.activity.ActivityProvider
import app.flow.PhoneDialer
import app.logging.Logger
import app.navigation3.StringResolver
import dagger.internal.Factory
import javax.inject.Provider

/** The phone navigator (the dialer) for the history screens, on the activity shown when it is built. */
class PhoneNavigatorFactory(
    private val module: PhoneNavigatorModule?,
    private val loggerProvider: Provider<Logger>,
    private val activityProvider: Provider<ActivityProvider>
) : Factory<StringResolver> {
    override fun get(): StringResolver = PhoneDialer(activityProvider.get().currentActivity!!, loggerProvider.get())
}
