/*
 * Supplies the tips screens' view models from an app component and the modules set on a Builder.
 * inject(TipsActivity) scopes its view model to the activity it is given, while
 * inject(SetTipFragment) scopes to the stored activity field, which must therefore be set first.
 * Both inject methods build their collaborators fresh and hand them to a factory.
 * ViewModelProviders uses that factory only when no view model of the class exists in that
 * activity yet. getLogger and getAmountValidator rebuild or refetch their result on every call.
 */
package app.tips.di;

import app.activity.ActivityProvider;
import app.component.AppComponent;
import app.di.flow.WalletHolder;
import app.logging.Logger;
import app.validation.AmountValidator;

import com.belronex.passengerapp.PassengerAppApplication;
import com.belronex.passengerapp.presentation.tips.presentation.TipsActivity;

import dagger.internal.Preconditions;

import androidx.lifecycle.ViewModelProviders;

import app.currency.CurrencyAmountFormatter;
import app.domain.amount.CurrencyUseCase;
import app.domain.amount.PercentageUseCase;
import app.tips.base.TipBaseViewModel;
import app.tips.navigation.TipsNavigatorImpl;
import app.tips.settip.SetTipFragment;
import app.tips.settip.SetTipMenuViewModel;
import app.usecase.fetchtip.defaulttip.FetchDefaultTipUseCase;
import usersettings.repository.UserSettingsRepository;

public final class TipsComponentImpl implements AppDependencies {
    /**
     * Only null-checked, by getLogger.
     */
    public AddressModule tipsModule;
    public AppComponent appComponent;
    public PassengerAppApplication application;
    public WalletHolder appModule;
    public TipsActivity activity;
    /**
     * Read at the start of getAmountValidator, which builds the validator without it.
     */
    public TipsModule tipsPresenterFactory;

    /**
     * Copies the Builder's values without checks; a missing one fails only where it is used.
     */
    public TipsComponentImpl(Builder builder) {
        tipsModule = builder.tipsModule;
        appComponent = builder.appComponent;
        application = builder.application;
        appModule = builder.appModule;
        activity = builder.activity;
        tipsPresenterFactory = builder.tipsPresenterFactory;
    }

    /** The tips screen's view model, which opens the default-tip screen, and its logger. */
    public void inject(TipsActivity tipsActivity) {
        // This provider is not null-checked here; the same instance feeds the intent data, the
        // booking data source and the navigator.
        ActivityProvider activityProvider = appComponent.getActivityProvider();
        tipsActivity.viewModel = ViewModelProviders.of(tipsActivity, new SearchViewModelFactory(application,
                appModule.provideBookingStateProvider(appModule.provideBookingRepository(appModule.provideIntentDataProvider(activityProvider),
                        appModule.provideBookingDataSource(activityProvider))), new TipsNavigatorImpl(activityProvider))).get(TipBaseViewModel.class);
        tipsActivity.logger = getLogger();
    }

    /** The default-tip screen's view model: the user's settings, read and saved as a percentage or an amount. */
    public void inject(SetTipFragment fragment) {
        // One settings repository and one validator are shared by the percentage, currency and
        // default-tip use cases and by the factory.
        UserSettingsRepository settings = appComponent.getUserSettingsRepository();
        AmountValidator validator = getAmountValidator();
        // Scoped to the stored activity, not the fragment, so the fragment gets the activity's
        // existing view model of this class when one is held.
        fragment.viewModel = ViewModelProviders.of(activity, new TripViewModelFactory(new PercentageUseCase(validator, settings),
                new CurrencyUseCase(validator, settings), new FetchDefaultTipUseCase(settings), appComponent.getAmountFormatter(),
                new CurrencyAmountFormatter(application), appComponent.getEventTracker(), application, validator)).get(SetTipMenuViewModel.class);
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
    public final Logger getLogger() {
        // Read only to test for null after the logger is fetched and checked.
        AddressModule module = tipsModule;
        Logger logger = appComponent.getLogger();
        Preconditions.checkNotNull(logger, "Cannot return null from a non-@Nullable component method");
        // A missing module fails here, as the provider call would.
        if (module == null) {
            throw null;
        }
        // Checks the same reference a second time, so it passes whenever the first check did.
        Preconditions.checkNotNull(logger, "Cannot return null from a non-@Nullable @Provides method");
        return logger;
    }

    @Override
    public final AmountValidator getAmountValidator() {
        TipsModule presenterFactory = tipsPresenterFactory;
        // The activity provider comes from the app component, so it is checked before the
        // validator reads its application.
        ActivityProvider activityProvider = appComponent.getActivityProvider();
        Preconditions.checkNotNull(activityProvider, "Cannot return null from a non-@Nullable component method");
        // A new AmountValidator is made on each call from the application that the activity
        // provider returns, so separate calls get separate validators.
        return new AmountValidator(activityProvider.getApplication());
    }
}
