/*
 * Builds a RootNavigator per get() from the Navigator and Logger providers, with the same
 * two-argument shape as the other navigator factories in this package. No result is kept between
 * calls, so each request yields a fresh RootNavigator wrapping whatever Navigator the provider
 * hands back at that moment.
 */
package app.di.flow;

import app.logging.Logger;
import app.navigation3.Navigator;
import app.navigation.root.RootNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds RootNavigator from the Navigator and a logger; the module is stored but
 * not read.
 */
public final class ElnoViaFlowNavigatorFactory implements Factory<RootNavigator> {
    public final NavigationModule module;
    public final Provider<Navigator> flowNavigatorProvider;
    public final Provider<Logger> loggerProvider;

    public ElnoViaFlowNavigatorFactory(NavigationModule module, Provider<Navigator> flowNavigatorProvider,
            Provider<Logger> loggerProvider) {
        this.module = module;
        this.flowNavigatorProvider = flowNavigatorProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public RootNavigator get() {
        // Both dependencies are fetched once per get() and passed straight in, so the
        // RootNavigator holds the resolved objects, not the providers themselves.
        Navigator flowNavigator = flowNavigatorProvider.get();
        Logger logger = loggerProvider.get();
        RootNavigator navigator = new RootNavigator(flowNavigator, logger);
        Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
        return navigator;
    }
}
