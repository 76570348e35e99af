/*
 * Returns a new PaymentFlowNavigator for each get(), built from the FlowNavigator and Logger its
 * providers hand back. It depends on app.navigation.FlowNavigator rather than the
 * app.navigation3.Navigator the src/main flow factories use, so both bindings must exist if both
 * kinds of navigator are requested.
 */
package app.di.flow;

import app.logging.Logger;
import app.navigation.FlowNavigator;
import app.navigation.payment.PaymentFlowNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentFlowNavigatorFactory implements Factory<PaymentFlowNavigator> {
    public final NavigationModule module;
    public final Provider<FlowNavigator> flowNavigatorProvider;
    public final Provider<Logger> loggerProvider;

    public PaymentFlowNavigatorFactory(NavigationModule module, Provider<FlowNavigator> flowNavigatorProvider,
            Provider<Logger> loggerProvider) {
        this.module = module;
        this.flowNavigatorProvider = flowNavigatorProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public PaymentFlowNavigator get() {
        FlowNavigator flowNavigator = flowNavigatorProvider.get();
        Logger logger = loggerProvider.get();
        // Passing the flow navigator first and the logger second mirrors every other navigator
        // factory in this package.
        PaymentFlowNavigator navigator = new PaymentFlowNavigator(flowNavigator, logger);
        Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
        return navigator;
    }
}
