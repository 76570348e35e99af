/*
 * Makes a HelpFlowNavigator per get() from a FlowNavigator and a Logger. Unlike the navigator
 * factories under src/main, its navigator dependency is app.navigation.FlowNavigator rather than
 * app.navigation3.Navigator, so a component must bind FlowNavigator for this factory to resolve.
 */
package app.di.flow;

import app.logging.Logger;
import app.navigation.FlowNavigator;
import app.navigation.help.HelpFlowNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HelpFlowNavigatorFactory implements Factory<HelpFlowNavigator> {
    public final NavigationModule module;
    public final Provider<FlowNavigator> flowNavigatorProvider;
    public final Provider<Logger> loggerProvider;

    public HelpFlowNavigatorFactory(NavigationModule module, Provider<FlowNavigator> flowNavigatorProvider,
            Provider<Logger> loggerProvider) {
        this.module = module;
        this.flowNavigatorProvider = flowNavigatorProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public HelpFlowNavigator get() {
        // Both providers are queried afresh on each call; no instance survives from one call to
        // the next.
        FlowNavigator flowNavigator = flowNavigatorProvider.get();
        Logger logger = loggerProvider.get();
        HelpFlowNavigator navigator = new HelpFlowNavigator(flowNavigator, logger);
        Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
        return navigator;
    }
}
