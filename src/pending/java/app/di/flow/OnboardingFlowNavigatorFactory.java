package app.di.flow;

import app.logging.Logger;
import app.navigation.FlowNavigator;
import app.navigation.onboarding.OnboardingFlowNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds OnboardingFlowNavigator from the FlowNavigator and a logger; the module is held but
 * unused.
 */
public final class OnboardingFlowNavigatorFactory implements Factory<OnboardingFlowNavigator> {
    public final NavigationModule module;
    public final Provider<FlowNavigator> flowNavigatorProvider;
    public final Provider<Logger> loggerProvider;

    public OnboardingFlowNavigatorFactory(NavigationModule module, Provider<FlowNavigator> flowNavigatorProvider,
            Provider<Logger> loggerProvider) {
        this.module = module;
        this.flowNavigatorProvider = flowNavigatorProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public OnboardingFlowNavigator get() {
        // Each get() asks both providers again, so instance sharing follows their scopes.
        FlowNavigator flowNavigator = flowNavigatorProvider.get();
        Logger logger = loggerProvider.get();
        OnboardingFlowNavigator navigator = new OnboardingFlowNavigator(flowNavigator, logger);
        // Keeps the non-@Nullable promise of this binding.
        Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
        return navigator;
    }
}
