package app.tips.di;

import app.activity.ActivityProvider;
import app.component.AppComponent;
import app.di.flow.WalletHolder;
import app.logging.Logger;
import app.validation.AmountValidator;

import com.belronex.passengerapp.PassengerAppApplication;
import com.belronex.passengerapp.presentation.tips.presentation.TipsActivity;

import dagger.internal.Preconditions;

import m.z.u_2;

/**
 * Component for the tips screen; every dependency comes from the Builder's fields, which are
 * copied once at construction and never checked for null there.
 */
public final class TipsComponentImpl implements AppDependencies {
    public AddressModule tipsModule;
    public AppComponent appComponent;
    public PassengerAppApplication application;
    public WalletHolder appModule;
    public TipsActivity activity;
    public TipsModule tipsPresenterFactory;

    public TipsComponentImpl(Builder builder) {
        tipsModule = builder.tipsModule;
        appComponent = builder.appComponent;
        application = builder.application;
        appModule = builder.appModule;
        activity = builder.activity;
        tipsPresenterFactory = builder.tipsPresenterFactory;
    }

    public static final class Builder {
        public AddressModule tipsModule;
        public AppComponent appComponent;
        public PassengerAppApplication application;
        public WalletHolder appModule;
        public TipsActivity activity;
        public TipsModule tipsPresenterFactory;

        public Builder() {
        }

    }

    @Override
    public final Logger getAppContext() {
        AddressModule module = tipsModule;
        Logger logger = appComponent.getLogger();
        Preconditions.checkNotNull(logger, "Cannot return null from a non-@Nullable component method");
        // A missing module fails here, as the provider call would.
        if (module == null) {
            // Throwing null raises a NullPointerException, so a missing module surfaces only when
            // this method is first called.
            throw null;
        }
        // The logger was already checked above; this second check keeps the provider method's own
        // non-null rule.
        Preconditions.checkNotNull(logger, "Cannot return null from a non-@Nullable @Provides method");
        return logger;
    }

    @Override
    public final AmountValidator createTipsViewModel() {
        TipsModule presenterFactory = tipsPresenterFactory;
        // The activity provider comes from the app component, so it is checked before the
        // presenter factory uses it.
        ActivityProvider activityProvider = appComponent.getPermissions();
        Preconditions.checkNotNull(activityProvider, "Cannot return null from a non-@Nullable component method");
        return u_2.i5(presenterFactory, activityProvider);
    }
}
