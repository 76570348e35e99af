/*
 * A Dagger factory that builds a FlowNavigator and reads the logger and activity providers afresh
 * on every get call, so each navigator sees the activity current at that moment.
 */
package app.component

import app.activity.ActivityProvider
import app.logging.Logger
import app.navigation3.FlowNavigator
import app.navigation3.Navigator
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class LoggingFactory(
    val module: AppModule,
    val loggerProvider: Provider<Logger>,
    val contextProviderProvider: Provider<ActivityProvider>,
) : Factory<Navigator> {

    override fun get(): Navigator =
        provideNavigator(module, loggerProvider.get(), contextProviderProvider.get())

    companion object {
        @JvmStatic
        fun provideNavigator(module: AppModule, logger: Logger, contextProvider: ActivityProvider): Navigator {
            // Uses the foreground activity and falls back to the application when none is current;
            // ApplicationCheck then reports true only in that fallback case.
            val context = contextProvider.currentActivity ?: contextProvider.application
            val navigator = FlowNavigator(context, logger, ApplicationCheck(context))
            Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method")
            return navigator
        }
    }
}
