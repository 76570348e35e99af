/*
 * Creates a SplashFlowNavigator per get() around the FlowNavigator and Logger from its providers.
 * Its dependencies match HelpFlowNavigatorFactory, PaymentFlowNavigatorFactory and
 * ProfileFlowNavigatorFactory, which all take app.navigation.FlowNavigator, whereas the src/main
 * navigator factories take app.navigation3.Navigator.
 */
package app.di.flow;

import app.logging.Logger;
import app.navigation.FlowNavigator;
import app.navigation.splash.SplashFlowNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SplashFlowNavigatorFactory implements Factory<SplashFlowNavigator> {
    public final NavigationModule module;
    public final Provider<FlowNavigator> flowNavigatorProvider;
    public final Provider<Logger> loggerProvider;

    public SplashFlowNavigatorFactory(NavigationModule module, Provider<FlowNavigator> flowNavigatorProvider,
            Provider<Logger> loggerProvider) {
        this.module = module;
        this.flowNavigatorProvider = flowNavigatorProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public SplashFlowNavigator get() {
        FlowNavigator flowNavigator = flowNavigatorProvider.get();
        Logger logger = loggerProvider.get();
        SplashFlowNavigator navigator = new SplashFlowNavigator(flowNavigator, logger);
        // Preconditions.checkNotNull throws a NullPointerException with this message on null; a
        // value produced by new is never null, so this call returns normally.
        Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
        return navigator;
    }
}
