package app.di.flow;

import app.logging.Logger;
import app.navigation.FlowNavigator;
import app.navigation.booking.BookingFlowNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds BookingFlowNavigator from the shared FlowNavigator and a logger; the module is held but
 * unused.
 */
public final class BookingFlowNavigatorFactory implements Factory<BookingFlowNavigator> {
    public final NavigationModule module;
    public final Provider<FlowNavigator> flowNavigatorProvider;
    public final Provider<Logger> loggerProvider;

    public BookingFlowNavigatorFactory(NavigationModule module, Provider<FlowNavigator> flowNavigatorProvider,
            Provider<Logger> loggerProvider) {
        this.module = module;
        this.flowNavigatorProvider = flowNavigatorProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public BookingFlowNavigator get() {
        // Resolved before the logger to match the constructor argument order.
        FlowNavigator flowNavigator = flowNavigatorProvider.get();
        Logger logger = loggerProvider.get();
        BookingFlowNavigator navigator = new BookingFlowNavigator(flowNavigator, logger);
        // A null navigator fails here rather than being injected.
        Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
        return navigator;
    }
}
