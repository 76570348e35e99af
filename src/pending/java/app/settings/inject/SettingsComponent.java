package app.settings.inject;

import app.activity.ActivityProvider;
import app.component.AppComponent;
import app.di.flow.WalletHolder;
import app.di.route.RoutePlaceholder;
import app.logging.Logger;
import app.navigation.business.BusinessNavigator;
import app.network.di.AppHeaders;
import app.usersettings.navigation.UserSettingsNavigator;
import app.usersettings.navigation.UserSettingsNavigatorImpl;

import com.belronex.passengerapp.PassengerAppApplication;
import com.belronex.passengerapp.presentation.settings.presentation.SettingsActivity;

import dagger.internal.Preconditions;

/**
 * Holds the dependencies copied from a Builder and hands out settings-screen objects built from
 * the parent AppComponent.
 */
public final class SettingsComponent implements SettingsNavigable {
    public SettingsConstants settingsConstants;
    public AppComponent appComponent;
    public PassengerAppApplication application;
    public RoutePlaceholder routePlaceholder;
    public SettingsActivity settingsActivity;
    public AppHeaders appHeaders;
    public WalletHolder walletHolder;

    /**
     * Fields are copied as they stand; a Builder field left null stays null here and is only
     * caught when a provider method checks it.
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

    public final Logger provideSettingsStore() {
        SettingsConstants module = settingsConstants;
        Logger logger = appComponent.logger();
        // The parent component must not hand back null; the check runs before the module check, so
        // a null logger fails first.
        Preconditions.checkNotNull(logger, "Cannot return null from a non-@Nullable component method");
        // the module's provider is inlined; only the module instance itself is checked
        if (module == null) {
            throw null;
        }
        Preconditions.checkNotNull(logger, "Cannot return null from a non-@Nullable @Provides method");
        return logger;
    }

    /**
     * Builds a new UserSettingsNavigatorImpl on every call, so callers never share one instance.
     */
    public final UserSettingsNavigator provideSettingsPresenter() {
        SettingsConstants module = settingsConstants;
        BusinessNavigator businessNavigator = appComponent.businessNavigator();
        Preconditions.checkNotNull(businessNavigator, "Cannot return null from a non-@Nullable component method");
        ActivityProvider activityProvider = appComponent.activityProvider();
        Preconditions.checkNotNull(activityProvider, "Cannot return null from a non-@Nullable component method");
        // A missing module fails here, after both parent dependencies have been fetched and
        // checked.
        if (module == null) {
            throw null;
        }
        UserSettingsNavigatorImpl navigator = new UserSettingsNavigatorImpl(businessNavigator, activityProvider);
        Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
        return navigator;
    }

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
