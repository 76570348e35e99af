/*
 * Supplies dependencies to the settings activity and its user settings fragment. A Builder's
 * public fields are copied into the component once. The provide methods pull shared objects from
 * appComponent, and the two inject methods build view model factories and write the resulting view
 * models, and the activity's logger, into the target's fields. The fragment's view model comes
 * from the settingsActivity store, so settingsActivity must be set on the Builder before
 * inject(UserSettingsFragment) is called.
 */
package app.settings.inject;

import androidx.lifecycle.ViewModelProviders;

import app.activity.ActivityProvider;
import app.component.AppComponent;
import app.domain.bookings.LoadBookingsUseCaseImpl;
import app.di.flow.WalletHolder;
import app.di.route.RoutePlaceholder;
import app.logging.Logger;
import app.navigation.business.BusinessNavigator;
import app.network.di.AppHeaders;
import app.settings.favourites.UserSettingsViewModel;
import app.usersettings.navigation.UserSettingsNavigator;
import app.usersettings.navigation.UserSettingsNavigatorImpl;
import app.usersettings.viewmodel.UserSettingsNavViewModel;

import com.belronex.passengerapp.PassengerAppApplication;
import com.belronex.passengerapp.presentation.settings.presentation.SettingsActivity;
import com.belronex.passengerapp.presentation.settings.presentation.usersettings.UserSettingsFragment;

import dagger.internal.Preconditions;

public final class SettingsComponent implements SettingsNavigable {
    public SettingsConstants settingsConstants;
    public AppComponent appComponent;
    public PassengerAppApplication application;
    public RoutePlaceholder routePlaceholder;
    public SettingsActivity settingsActivity;
    public AppHeaders appHeaders;
    public WalletHolder walletHolder;

    /**
     * Copies references without checks. A field left null on the Builder surfaces only when a
     * method dereferences it; for example, a null appComponent throws in getLogger.
     */
    public SettingsComponent(Builder builder) {
        settingsConstants = builder.settingsConstants;
        appComponent = builder.appComponent;
        application = builder.application;
        routePlaceholder = builder.routePlaceholder;
        settingsActivity = builder.settingsActivity;
        appHeaders = builder.appHeaders;
        walletHolder = builder.walletHolder;
    }

    public final Logger getLogger() {
        SettingsConstants module = settingsConstants;
        Logger logger = appComponent.getLogger();
        Preconditions.checkNotNull(logger, "Cannot return null from a non-@Nullable component method");
        // the module's provider is inlined; only the module instance itself is checked
        if (module == null) {
            // throw null raises a NullPointerException, so a component built without
            // settingsConstants throws here. Beyond this check, the module is not used.
            throw null;
        }
        Preconditions.checkNotNull(logger, "Cannot return null from a non-@Nullable @Provides method");
        return logger;
    }

    public final UserSettingsNavigator provideSettingsNavigator() {
        SettingsConstants module = settingsConstants;
        BusinessNavigator businessNavigator = appComponent.getBusinessNavigator();
        Preconditions.checkNotNull(businessNavigator, "Cannot return null from a non-@Nullable component method");
        ActivityProvider activityProvider = appComponent.getActivityProvider();
        Preconditions.checkNotNull(activityProvider, "Cannot return null from a non-@Nullable component method");
        if (module == null) {
            throw null;
        }
        // A new navigator is built on every call, so each inject gets its own instance wrapping
        // the activity provider and business navigator.
        UserSettingsNavigatorImpl navigator = new UserSettingsNavigatorImpl(activityProvider, businessNavigator);
        Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
        return navigator;
    }

    /** The activity's view model reads the navigation params it was started with (none from the menu). */
    public void inject(SettingsActivity activity) {
        ActivityProvider activityProvider = appComponent.getActivityProvider();
        // The chain is built inside out. The intent data provider and booking data source, both
        // from the activity provider, feed a booking repository, which feeds the booking state
        // provider handed to the factory.
        NavViewModelFactory factory = new NavViewModelFactory(application, walletHolder.provideBookingStateProvider(
                walletHolder.provideBookingRepository(walletHolder.provideIntentDataProvider(activityProvider),
                        walletHolder.provideBookingDataSource(activityProvider))), provideSettingsNavigator());
        // ViewModelProviders returns an existing UserSettingsNavViewModel for this activity if one
        // is stored, so the factory only runs when none exists yet.
        activity.viewModel = ViewModelProviders.of(activity, factory).get(UserSettingsNavViewModel.class);
        activity.logger = getLogger();
    }

    public void inject(UserSettingsFragment fragment) {
        UserSettingsViewModelFactory factory = new UserSettingsViewModelFactory(application,
                new LoadBookingsUseCaseImpl(appComponent.getFavouriteRepository()), provideSettingsNavigator(),
                appComponent.getEventTracker());
        // Scoped to settingsActivity rather than the fragment, so the fragment shares one
        // UserSettingsViewModel with anything else that asks the activity's store for that class.
        fragment.viewModel = ViewModelProviders.of(settingsActivity, factory).get(UserSettingsViewModel.class);
    }

    /**
     * The caller sets the fields directly, and the SettingsComponent constructor reads them once.
     * Reassigning a Builder field later does not affect a component already built.
     */
    public static final class Builder {
        public SettingsConstants settingsConstants;
        public RoutePlaceholder routePlaceholder;
        public WalletHolder walletHolder;
        public AppHeaders appHeaders;
        public AppComponent appComponent;
        public PassengerAppApplication application;
        public SettingsActivity settingsActivity;

        public Builder() {}
    }
}
