/*
 * Creates a SupportNavigator on each get() from the Navigator and Logger providers;
 * SupportNavigator is the type LauncherFlowCoordinatorFactory requests as its loginFlowNavigator.
 */
package app.di.flow;

import app.logging.Logger;
import app.navigation3.Navigator;
import app.login.coordinator.SupportNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds SupportNavigator from the Navigator and a logger; the module field is not used.
 */
public final class LoginFlowNavigatorFactory implements Factory<SupportNavigator> {
    public final NavigationModule module;
    public final Provider<Navigator> flowNavigatorProvider;
    public final Provider<Logger> loggerProvider;

    public LoginFlowNavigatorFactory(NavigationModule module, Provider<Navigator> flowNavigatorProvider,
            Provider<Logger> loggerProvider) {
        this.module = module;
        this.flowNavigatorProvider = flowNavigatorProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public SupportNavigator get() {
        // Both providers are asked on every call, so two SupportNavigator instances wrap the same
        // Navigator if that binding is scoped, or different ones if not.
        Navigator flowNavigator = flowNavigatorProvider.get();
        Logger logger = loggerProvider.get();
        SupportNavigator navigator = new SupportNavigator(flowNavigator, logger);
        Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
        return navigator;
    }
}
