package app.di.flow;

import app.logging.Logger;
import app.navigation.FlowNavigator;
import app.navigation.elnovia.ElnoViaFlowNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds ElnoViaFlowNavigator from the FlowNavigator and a logger; the module is stored but
 * not read.
 */
public final class ElnoViaFlowNavigatorFactory implements Factory<ElnoViaFlowNavigator> {
    public final NavigationModule module;
    public final Provider<FlowNavigator> flowNavigatorProvider;
    public final Provider<Logger> loggerProvider;

    public ElnoViaFlowNavigatorFactory(NavigationModule module, Provider<FlowNavigator> flowNavigatorProvider,
            Provider<Logger> loggerProvider) {
        this.module = module;
        this.flowNavigatorProvider = flowNavigatorProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public ElnoViaFlowNavigator get() {
        // Resolved first to match the constructor's argument order.
        FlowNavigator flowNavigator = flowNavigatorProvider.get();
        Logger logger = loggerProvider.get();
        ElnoViaFlowNavigator navigator = new ElnoViaFlowNavigator(flowNavigator, logger);
        // A null navigator fails here instead of reaching the launcher coordinator.
        Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
        return navigator;
    }
}
