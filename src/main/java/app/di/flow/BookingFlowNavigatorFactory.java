/*
 * Produces a ParamsNavigator per get() by pulling the Navigator and Logger from their providers
 * and passing both to its constructor. Whether the Navigator is shared with other flow navigators
 * depends on how flowNavigatorProvider is scoped, since get() asks it again on each call.
 */
package app.di.flow;

import app.logging.Logger;
import app.navigation3.Navigator;
import app.navigation.params.ParamsNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds ParamsNavigator from the shared Navigator and a logger; the module is held but
 * unused.
 */
public final class BookingFlowNavigatorFactory implements Factory<ParamsNavigator> {
    public final NavigationModule module;
    public final Provider<Navigator> flowNavigatorProvider;
    public final Provider<Logger> loggerProvider;

    public BookingFlowNavigatorFactory(NavigationModule module, Provider<Navigator> flowNavigatorProvider,
            Provider<Logger> loggerProvider) {
        this.module = module;
        this.flowNavigatorProvider = flowNavigatorProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public ParamsNavigator get() {
        // Navigator is read before Logger, and each call re-asks both providers instead of keeping
        // earlier results.
        Navigator flowNavigator = flowNavigatorProvider.get();
        Logger logger = loggerProvider.get();
        ParamsNavigator navigator = new ParamsNavigator(flowNavigator, logger);
        Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
        return navigator;
    }
}
