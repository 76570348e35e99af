package app.di.flow;

import app.logging.Logger;
import app.navigation.FlowNavigator;
import app.navigation.login.LoginFlowNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds LoginFlowNavigator from the FlowNavigator and a logger; the module field is not used.
 */
public final class LoginFlowNavigatorFactory implements Factory<LoginFlowNavigator> {
    public final NavigationModule module;
    public final Provider<FlowNavigator> flowNavigatorProvider;
    public final Provider<Logger> loggerProvider;

    public LoginFlowNavigatorFactory(NavigationModule module, Provider<FlowNavigator> flowNavigatorProvider,
            Provider<Logger> loggerProvider) {
        this.module = module;
        this.flowNavigatorProvider = flowNavigatorProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public LoginFlowNavigator get() {
        // Resolved before the logger to match the constructor argument order.
        FlowNavigator flowNavigator = flowNavigatorProvider.get();
        Logger logger = loggerProvider.get();
        LoginFlowNavigator navigator = new LoginFlowNavigator(flowNavigator, logger);
        // Enforces the non-@Nullable contract of this binding.
        Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
        return navigator;
    }
}
