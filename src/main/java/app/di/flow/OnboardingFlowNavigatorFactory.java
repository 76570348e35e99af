/*
 * Wraps the Navigator and a Logger in a new NavigatorHolder per get(); NavigatorHolder is the type
 * LauncherFlowCoordinatorFactory takes as its onboardingFlowNavigator.
 */
package app.di.flow;

import app.logging.Logger;
import app.navigation3.Navigator;
import app.navigation.holder.NavigatorHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds NavigatorHolder from the Navigator and a logger; the module is held but
 * unused.
 */
public final class OnboardingFlowNavigatorFactory implements Factory<NavigatorHolder> {
    public final NavigationModule module;
    public final Provider<Navigator> flowNavigatorProvider;
    public final Provider<Logger> loggerProvider;

    public OnboardingFlowNavigatorFactory(NavigationModule module, Provider<Navigator> flowNavigatorProvider,
            Provider<Logger> loggerProvider) {
        this.module = module;
        this.flowNavigatorProvider = flowNavigatorProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public NavigatorHolder get() {
        Navigator flowNavigator = flowNavigatorProvider.get();
        Logger logger = loggerProvider.get();
        // Nothing here stores the holder, so each request gets a distinct NavigatorHolder even
        // when the Navigator inside it is shared.
        NavigatorHolder navigator = new NavigatorHolder(flowNavigator, logger);
        Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
        return navigator;
    }
}
