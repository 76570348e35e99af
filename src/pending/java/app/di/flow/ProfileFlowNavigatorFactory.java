/*
 * Produces a ProfileFlowNavigator on each get() by fetching a FlowNavigator and a Logger and
 * passing them to its constructor. Nothing is stored, so two injections receive two navigators
 * unless the component scopes this binding, though they may share one FlowNavigator if that
 * provider is scoped.
 */
package app.di.flow;

import app.logging.Logger;
import app.navigation.FlowNavigator;
import app.navigation.profile.ProfileFlowNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileFlowNavigatorFactory implements Factory<ProfileFlowNavigator> {
    public final NavigationModule module;
    public final Provider<FlowNavigator> flowNavigatorProvider;
    public final Provider<Logger> loggerProvider;

    public ProfileFlowNavigatorFactory(NavigationModule module, Provider<FlowNavigator> flowNavigatorProvider,
            Provider<Logger> loggerProvider) {
        this.module = module;
        this.flowNavigatorProvider = flowNavigatorProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public ProfileFlowNavigator get() {
        // The order of the two provider calls matters only for which provider runs first if either
        // one throws.
        FlowNavigator flowNavigator = flowNavigatorProvider.get();
        Logger logger = loggerProvider.get();
        ProfileFlowNavigator navigator = new ProfileFlowNavigator(flowNavigator, logger);
        Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
        return navigator;
    }
}
