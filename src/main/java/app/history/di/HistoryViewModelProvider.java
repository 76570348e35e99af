/*
 * Builds a HistoryCoordinatorImpl from four providers, resolving each one only when get() runs. It
 * does no caching itself; every get() constructs a new coordinator, and HistoryComponent wraps it
 * in DoubleCheck to share one.
 */
package app.history.di;

import app.activity.ActivityProvider;
import app.navigation.root.RootNavigator;
import app.booking.store.RatingSubmitter;
import app.history.navigation.HistoryCoordinator;
import app.history.navigation.HistoryCoordinatorImpl;
import app.navigation3.StringResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HistoryViewModelProvider implements Factory<HistoryCoordinator> {
    public final HistoryModule historyModule;

    public final Provider<ActivityProvider> contextProvider;

    public final Provider<RootNavigator> elnoViaFlowNavigatorProvider;

    public final Provider<RatingSubmitter> updateCurrentBookingUseCaseProvider;

    /**
     * The field is named for a phone navigator, but it is typed as a StringResolver provider.
     * HistoryComponent passes its LocationModule_ProvideLocationHelperFactory into this slot.
     */
    public final Provider<StringResolver> phoneNavigatorProvider;

    /**
     * Only stores the providers; none are called until get().
     */
    public HistoryViewModelProvider(HistoryModule historyModule, Provider<ActivityProvider> contextProvider, Provider<RootNavigator> elnoViaFlowNavigatorProvider, Provider<RatingSubmitter> updateCurrentBookingUseCaseProvider, Provider<StringResolver> phoneNavigatorProvider) {
        this.historyModule = historyModule;
        this.contextProvider = contextProvider;
        this.elnoViaFlowNavigatorProvider = elnoViaFlowNavigatorProvider;
        this.updateCurrentBookingUseCaseProvider = updateCurrentBookingUseCaseProvider;
        this.phoneNavigatorProvider = phoneNavigatorProvider;
    }

    @Override
    public HistoryCoordinator get() {

        // Arguments are resolved in order (activity provider, root navigator, rating submitter,
        // string resolver), and any provider backed by the parent throws NullPointerException if
        // the parent returns null.
        HistoryCoordinatorImpl historyCoordinator = new HistoryCoordinatorImpl(contextProvider.get(), elnoViaFlowNavigatorProvider.get(), updateCurrentBookingUseCaseProvider.get(), phoneNavigatorProvider.get());
        Preconditions.checkNotNull(historyCoordinator, "Cannot return null from a non-@Nullable @Provides method");
        return historyCoordinator;
    }
}
