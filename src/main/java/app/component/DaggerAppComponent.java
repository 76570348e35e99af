/*
 * Builds and holds the application's object graph: the Builder collects an Application, a version
 * string and optional modules, and the constructor wires every provider in dependency order.
 * Providers wrapped in DoubleCheck hand out one shared instance per component, while unwrapped
 * factories are asked again on each get(). Accessor methods either return a shared provider's
 * value or assemble a new object from a module and shared instances, checking those inputs for
 * null first. Network setup runs from the token store through the auth interceptor and the shared
 * OkHttpClient into the Retrofit builder that each remote source takes. Several formatters need a
 * current Activity from the shared activity provider, so they work only while one exists.
 */
package app.component;

import android.app.Activity;
import android.app.Application;

import javax.inject.Provider;

import app.account.auth.TokenStore;
import app.account.tokens.AccountTokensAdder;
import app.activity.ActivityProvider;
import app.analytics.Tracker;
import app.configuration.features.FeatureConfiguration;
import app.configuration.features.FeaturesApi;
import app.configuration.features.FeaturesRemoteSource;
import app.data.source.PlacesSource;
import app.data.source.ProfileSource;
import app.di.clock.ClockHelper;
import app.di.clock.ClockHolder;
import app.di.clock.ClockPlaceholder;
import app.di.clock.SettingsCacheProvider;
import app.di.clock.SettingsDataSourceProvider;
import app.di.clock.SettingsNetworkClientProvider;
import app.di.clock.SettingsRepositoryProvider;
import app.di.clock.StringValidationUseCaseProvider;
import app.di.clock.UserProfileCacheProvider;
import app.di.clock.UserProfileDataSourceProvider;
import app.di.clock.UserProfileNetworkClientProvider;
import app.di.clock.UserProfileRepositoryProvider;
import app.di.clock.UserProfileUseCaseProvider;
import app.di.clock.ValidatorProvider;
import app.di.data2.CacheModule;
import app.di.data2.CustomFieldCacheFactory;
import app.di.data2.FareCacheFactory;
import app.di.data2.FleetCacheFactory;
import app.di.data2.BookingInformationCacheFactory;
import app.di.factory.AccountRepositoryFactory;
import app.di.factory.AddTokensUseCaseFactory;
import app.di.factory.CurrentAccountRepositoryFactory;
import app.di.factory.IntentHelper;
import app.di.factory.LoginUseCaseFactory;
import app.di.factory.LogoutUseCaseFactory;
import app.di.factory.TokenDataSourceFactory;
import app.di.factory.TokenRepositoryFactory;
import app.di.factory.TokenUseCaseFactory;
import app.di.feature.CurrentAccountUseCaseProvider;
import app.di.feature.FeaturePlaceholder;
import app.di.flow.BookingFlowNavigatorFactory;
import app.di.flow.ElnoViaFlowNavigatorFactory;
import app.di.flow.LauncherFlowCoordinatorFactory;
import app.di.flow.LoginFlowCoordinatorFactory;
import app.di.flow.LoginFlowNavigatorFactory;
import app.di.flow.NavigationModule;
import app.di.flow.OnboardingFlowNavigatorFactory;
import app.di.history.AnalyticsAppIdProvider;
import app.di.history.AnalyticsRepositoryProvider;
import app.di.history.EmitterProvider;
import app.di.history.HistoryPlaceholder;
import app.di.history.TrackerProvider;
import app.di.kit.ApiClientFactory;
import app.di.kit.ConfigurationFlagFactory;
import app.di.kit.KitPlaceholder;
import app.di.kit.NetworkClientFactory;
import app.di.lifecycle.ActivityProviderFactory;
import app.di.lifecycle.AppPreferencesInfoFactory;
import app.di.lifecycle.ApplicationInfoFactory;
import app.di.lifecycle.AuthUseCasesFactory;
import app.di.lifecycle.ConfigurationRepositoryFactory;
import app.di.lifecycle.ContextLoggerFactory;
import app.di.lifecycle.ContextProviderFactory;
import app.di.lifecycle.EmailOnboardingStepFactory;
import app.di.lifecycle.FeaturesFactory;
import app.di.lifecycle.LifecycleHolder;
import app.di.lifecycle.NamesOnboardingStepFactory;
import app.di.lifecycle.OnboardingCompletionFactory;
import app.di.lifecycle.PreferencesRepositoryFactory;
import app.di.lifecycle.ProcessInfoFactory;
import app.di.lifecycle.ResourceHelperFactory;
import app.di.lifecycle.UserDataRepositoryFactory;
import app.di.logging.CrashlyticsLoggerFactory;
import app.di.logging.LoggerFactory;
import app.di.logging.LoggingModule;
import app.domain.flag.SuspendValueSource;
import app.domain.location.LocationRepository;
import app.domain.paymentmethod.PaymentTokenSource;
import app.domain.profile.fetch.FetchUserProfileUseCase;
import app.domain.tokens.TokenRefreshFactory;
import app.domain.trip.TripRepository;
import app.location.LocationStore;
import app.login.coordinator.LoginCoordinator;
import app.navigation.launcher.LauncherFlowCoordinator;
import app.navigation.params.ParamsNavigator;
import app.navigation3.DatePickerSource;
import app.navigation3.Navigator;
import app.network.di.AppHeaders;
import app.network.di.GsonConverterFactoryProvider;
import app.network.di.GsonProvider;
import app.network.di.LoggingInterceptorProvider;
import app.network.di.OkHttpClientProvider;
import app.network.di.ProductVersionInterceptorProvider;
import app.network.di.RetrofitBuilderProvider;
import app.onboarding.completion.IsOnboardingCompleteUseCase;
import app.platform.checks.AppPreferencesProvider;
import app.platform.checks.NotificationModule;
import app.platform.checks.NotificationTokenUseCaseProvider;
import app.platform.checks.SharedPreferencesProvider;
import app.usecase.logout.LogoutUseCase;
import app.usecase.token.AccessTokenProvider;
import app.usersettings.datasource.UserSettingsApi;
import app.usersettings.datasource.UserSettingsDataSource;
import app.validation.EmailValidator;
import app.validation.StringValidator;
import app.validator.name.NameValidator;
import c.a.c.s.d.refresh.RefreshLogin;
import app.data.configuration.ConfigurationRepository;
import app.domain.paymentmethod.PaymentMethodSource;
import app.domain.preferences.PreferencesStore;
import app.domain.ride.RideRepository;
import app.data.source.ServiceSource;
import app.domain.session.SessionRepository;
import app.domain.user2.UserRepository;
import usersettings.repository.UserSettingsRepository;
import app.currency.AmountFormatter;
import app.format.ConfirmationDateFormatter;
import app.format.CurrencyPriceFormatter;
import app.format.DateFormatter;
import app.format.GenericDateFormatter;
import app.currency.IntegerAmountFormatter;
import app.format.IntegerFormatter;
import app.format.LongDateFormatter;
import app.format.MonthDayDateFormatter;
import app.format.NumberCurrencyFormatter;
import app.format.OfferDateFormatter;
import app.format.PercentageFormatter;
import app.format.PriceFormatter;
import app.format.ShortDateFormatter;
import app.format.StringFormatter;
import app.format.TitleCaseFormatter;
import app.logging.CrashlyticsLogger;
import app.logging.Logger;
import app.navigation3.UrlOpener;
import app.navigation.business.BusinessNavigator;
import app.domain.favourite.FavouriteRepository;
import app.favourites.network.FavouritesApi;
import app.favourites.network.FavouritesRemoteSource;
import app.navigation.empty.EmptyNavigator;
import app.navigation.holder.NavigatorHolder;
import app.login.coordinator.SupportNavigator;
import app.navigation.root.RootNavigator;
import app.navigation.state.NavigatorState;
import app.usecase.clearusercache.ClearUserCache;
import app.usecase.login.LoginUseCase;
import c.a.c.s.d.switchaccount.SwitchAccountUseCase;
import c.a.c.s.d.switchaccount.SwitchAccountUseCaseImpl;
import app.usecase.device.UpdateDeviceUseCase;
import app.domain.onboarding.EmailOnboardingStore;
import app.domain.firstinstall.FirstInstallPromptRepository;
import app.domain.firstinstall.FirstInstallPromptStore;
import app.domain.flag.DefaultFlagSource;
import app.usecase.installation.InstallationIdUseCase;
import app.usecase.installation.InstallationIdUseCaseImpl;
import app.domain.notification2.FilteredNotificationSender;
import app.domain.notification2.NotificationSender;
import app.onboarding.completion2.StepCompletionUseCase;
import app.promocode.ShouldShowPromoCodeImpl;
import app.booking.store.RatingSubmitter;
import app.booking.store.RatingSubmitterImpl;
import app.businessaccount.BusinessAccountChecker;
import app.usecase.state.BooleanStateUseCase;
import app.analytics.tracking.BookingOfferTracker;
import app.analytics.tracking.EventTracker;
import app.analytics.tracking.EventTrackerImpl;
import app.analytics.tracking.ElnoViaTracker;
import app.analytics.tracking.RideUriTracker;
import app.analytics.startup.TrackingStarter;
import app.analytics.startup.TrackingStarterImpl;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;
import location.FusedLocationSource;
import navigation.IntentDataSource;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;
import user.datasource.UserApi;
import user.datasource.UserDataSource;

/**
 * Dagger component wiring the application's modules together.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Wraps the string given to setApiKey; both preference-store factories read it, so it has to
     * be assigned before them.
     */
    public Provider<String> versionNameProvider;
    public Provider<Application> applicationProvider;
    /**
     * Shared store built by ApplicationInfoFactory; the decorated store, token store, account
     * repositories, update-device use case and several accessors all read this one instance.
     */
    public Provider<PreferencesStore> preferencesStoreProvider;
    /**
     * Second shared store layered over preferencesStoreProvider; only getUserPreferencesRepository
     * hands it out directly, while getPreferencesStore returns the inner one.
     */
    public Provider<PreferencesStore> decoratedPreferencesStoreProvider;
    /**
     * Module kept after construction because accessor methods call its static provides functions
     * or null-check it long after the Builder is gone.
     */
    public LifecycleHolder coreModule;
    /**
     * Held as a plain factory rather than a memoized provider, so each consumer's get() goes back
     * to the logging module.
     */
    public LoggerFactory loggerFactory;
    public Provider<ActivityProvider> activityProviderProvider;
    public Provider<ServiceSource> serviceSourceProvider;
    public Provider<TokenStore> tokenStoreProvider;
    public Provider<TokenRefreshFactory> tokenRefreshFactoryProvider;
    public Provider<AccessTokenProvider> accessTokenProvider;
    /**
     * Typed as PlacesSource but built by AccountRepositoryFactory; getPlacesSource returns this
     * same memoized instance.
     */
    public Provider<PlacesSource> accountRepositoryProvider;
    /**
     * Typed as ProfileSource but built by CurrentAccountRepositoryFactory; the promo-code check,
     * onboarding completion and account switching share this instance.
     */
    public Provider<ProfileSource> currentAccountRepositoryProvider;
    public Provider<AccountTokensAdder> addTokensUseCaseProvider;
    public Provider<RefreshLogin> refreshLoginProvider;
    public Provider<PaymentMethodSource> paymentMethodSourceProvider;
    public Provider<PaymentTokenSource> paymentTokenSourceProvider;
    public Provider<UserDataSource> userRemoteDataSourceProvider;
    public Provider<UserSettingsDataSource> userSettingsRemoteDataSourceProvider;
    public Provider<TripRepository> currentBookingRepositoryProvider;
    public Provider<LocationRepository> currentFareRepositoryProvider;
    public Provider<SessionRepository> sessionRepositoryProvider;
    public Provider<RideRepository> rideRepositoryProvider;
    /**
     * These two plain providers have the memoized tracker as their only consumer in this graph.
     */
    public AnalyticsAppIdProvider analyticsAppIdProvider;
    public EmitterProvider emitterProvider;
    public Provider<com.snowplowanalytics.snowplow.tracker.Tracker> trackerProvider;
    public Provider<Tracker> analyticsRepositoryProvider;
    public UserDataRepositoryFactory userDataRepositoryFactory;
    public PreferencesRepositoryFactory preferencesRepositoryFactory;
    public CrashlyticsLoggerFactory crashlyticsLoggerFactory;
    /**
     * Not memoized; the navigator factories and the EmptyNavigator, NavigatorState and
     * BusinessNavigator accessors each take a get() from it.
     */
    public LoggingFactory routerFactory;
    public Provider<SupportNavigator> supportNavigatorProvider;
    public Provider<LogoutUseCase> logoutUseCaseProvider;
    public Provider<Interceptor> authInterceptorProvider;
    public Provider<OkHttpClient> okHttpClientProvider;
    /**
     * Not memoized, so each API client setup takes its own get(), all sitting on the one shared
     * OkHttpClient.
     */
    public Provider<Retrofit.Builder> retrofitBuilderProvider;
    public Provider<UserDataSource> userDataSourceProvider;
    public Provider<UserRepository> userRepositoryProvider;
    public ClockPlaceholder validationModule;
    public AppHeaders networkModule;
    public LoggingModule loggingModule;
    public Provider<UrlOpener> urlOpenerProvider;
    public KitPlaceholder configurationModule;
    public Provider<FeatureConfiguration> localConfigurationDataSourceProvider;
    public Provider<FeaturesRemoteSource> configurationServiceProvider;
    public Provider<FeatureConfiguration> remoteConfigurationDataSourceProvider;
    public Provider<ConfigurationRepository> configurationRepositoryProvider;
    public IntentHelper accountModule;
    public HistoryPlaceholder analyticsModule;
    public FeaturePlaceholder activityModule;
    /**
     * Raw Application kept for getPaymentMethodSource, which calls a static provides function
     * instead of going through paymentMethodSourceProvider.
     */
    public Application application;
    /**
     * Module checked for null by the formatter accessors; none of the formatters built below
     * receive it as an argument.
     */
    public AppModule formatModule;
    public Provider<RootNavigator> rootNavigatorProvider;
    public Provider<FetchUserProfileUseCase> loadUserUseCaseProvider;
    public Provider<StepCompletionUseCase> namesOnboardingStepProvider;
    public Provider<StepCompletionUseCase> emailOnboardingStepProvider;
    public Provider<IsOnboardingCompleteUseCase> onboardingStepsProvider;
    public Provider<UpdateDeviceUseCase> updateDeviceUseCaseProvider;
    public Provider<ParamsNavigator> rideNavigatorProvider;
    public Provider<NavigatorHolder> navigatorHolderProvider;
    public Provider<LauncherFlowCoordinator> mainNavigatorProvider;
    public Provider<UserSettingsRepository> userSettingsRepositoryProvider;
    public NotificationModule deviceModule;
    public ClockHelper userApiModule;
    /**
     * Memoized provider over a lambda, so at most one LocationStore and FusedLocationSource are
     * created per component.
     */
    public Provider<LocationStore> locationStoreProvider;
    public NavigationModule navigatorModule;

    public DaggerAppComponent(Builder builder) {
        // InstanceFactory.create rejects null, and build() has already required both values, so
        // these two providers always return the Builder's objects.
        versionNameProvider = InstanceFactory.create(builder.versionName);
        applicationProvider = InstanceFactory.create(builder.application);
        // DoubleCheck builds the store on the first get() under a lock and returns that same
        // object afterwards, so every reader shares one preference store.
        preferencesStoreProvider = DoubleCheck.provider(
                new ApplicationInfoFactory(builder.coreModule, versionNameProvider, applicationProvider));
        // Reads preferencesStoreProvider, which the line above must have assigned; factories keep
        // the provider reference they are given, so swapping these two statements would hand this
        // factory null.
        decoratedPreferencesStoreProvider = DoubleCheck.provider(new AppPreferencesInfoFactory(
                builder.coreModule, preferencesStoreProvider, versionNameProvider, applicationProvider));
        coreModule = builder.coreModule;
        loggerFactory = new LoggerFactory(builder.loggingModule);
        // One activity provider per component; every accessor that asks for the current Activity
        // reads it from this instance.
        activityProviderProvider = DoubleCheck.provider(
                new ContextProviderFactory(builder.coreModule, applicationProvider, loggerFactory));
        // Needs both the logger factory and the activity provider assigned above; the login use
        // case and refresh-login factory read this shared service source.
        serviceSourceProvider = DoubleCheck.provider(
                new ContextLoggerFactory(builder.coreModule, loggerFactory, activityProviderProvider));
        // Unscoped like the other plain factories, so the token store and its readers are rebuilt
        // on each get(). Any state they share lives in the scoped preference stores.
        tokenStoreProvider = new TokenDataSourceFactory(
                builder.accountModule, preferencesStoreProvider, decoratedPreferencesStoreProvider);
        // Token refresh and access-token providers both read the token store through the unwrapped
        // provider; the auth interceptor and update-device use case consume them further down.
        tokenRefreshFactoryProvider = new TokenRepositoryFactory(builder.accountModule, tokenStoreProvider);
        accessTokenProvider = new TokenUseCaseFactory(builder.accountModule, tokenStoreProvider);
        // Shared account repository; the add-tokens use case, logout use case and getPlacesSource
        // all see this same instance.
        accountRepositoryProvider = DoubleCheck.provider(new AccountRepositoryFactory(builder.accountModule,
                preferencesStoreProvider, decoratedPreferencesStoreProvider, tokenStoreProvider));
        currentAccountRepositoryProvider = DoubleCheck.provider(new CurrentAccountRepositoryFactory(
                builder.accountModule, loggerFactory, preferencesStoreProvider, tokenStoreProvider));
        // Not memoized; the refresh-login factory below and getLoginUseCase each take a value from
        // it.
        addTokensUseCaseProvider = new AddTokensUseCaseFactory(builder.accountModule, tokenStoreProvider,
                accountRepositoryProvider, currentAccountRepositoryProvider);
        // Refresh-login provider is later fed into both the auth interceptor and
        // getSwitchAccountUseCase.
        refreshLoginProvider = new LoginUseCaseFactory(
                builder.accountModule, serviceSourceProvider, tokenStoreProvider, addTokensUseCaseProvider);
        // Both device-module providers take the Application; the first is consumed by logout, the
        // second by the update-device use case.
        paymentMethodSourceProvider = new AppPreferencesProvider(builder.deviceModule, applicationProvider);
        paymentTokenSourceProvider = new SharedPreferencesProvider(builder.deviceModule, applicationProvider);
        // This and the six cache providers after it are each memoized, so a repository that fills
        // a cache and the clear-cache use case that empties it work on one object.
        userRemoteDataSourceProvider = DoubleCheck.provider(
                new UserProfileCacheProvider(builder.userRepositoryModule));
        userSettingsRemoteDataSourceProvider = DoubleCheck.provider(
                new SettingsCacheProvider(builder.userRepositoryModule));
        currentBookingRepositoryProvider = DoubleCheck.provider(
                new BookingInformationCacheFactory(builder.bookingModule));
        currentFareRepositoryProvider = DoubleCheck.provider(new FareCacheFactory(builder.bookingModule));
        sessionRepositoryProvider = DoubleCheck.provider(new FleetCacheFactory(builder.bookingModule));
        rideRepositoryProvider = DoubleCheck.provider(new CustomFieldCacheFactory(builder.bookingModule));
        analyticsAppIdProvider = new AnalyticsAppIdProvider(builder.analyticsModule, applicationProvider);
        emitterProvider = new EmitterProvider(builder.analyticsModule, applicationProvider);
        // The tracker library keeps one tracker per process, so it is built once.
        trackerProvider = DoubleCheck.provider(new TrackerProvider(
                builder.analyticsModule, analyticsAppIdProvider, emitterProvider, applicationProvider));
        // This is the instance getTracker returns; getEventTracker, getTrackingStarter and the
        // booking and ride trackers wrap it rather than build their own.
        analyticsRepositoryProvider = DoubleCheck.provider(new AnalyticsRepositoryProvider(
                builder.analyticsModule, loggerFactory, trackerProvider));
        // Takes the seven memoized caches plus the analytics repository; stored as a plain
        // factory, so getClearUserCache and the logout use case each ask it again.
        userDataRepositoryFactory = new UserDataRepositoryFactory(builder.coreModule, userRemoteDataSourceProvider,
                userSettingsRemoteDataSourceProvider, currentBookingRepositoryProvider, currentFareRepositoryProvider,
                currentAccountRepositoryProvider, sessionRepositoryProvider, rideRepositoryProvider,
                analyticsRepositoryProvider);
        preferencesRepositoryFactory = new PreferencesRepositoryFactory(builder.coreModule, preferencesStoreProvider);
        crashlyticsLoggerFactory = new CrashlyticsLoggerFactory(builder.loggingModule);
        // Router factory combines the remote-logger factory with the shared activity provider; it
        // is unwrapped, so each navigator factory gets a fresh get().
        routerFactory = new LoggingFactory(builder.routerModule, crashlyticsLoggerFactory, activityProviderProvider);
        // Support navigator must exist before the logout use case, which takes it as its last
        // argument.
        supportNavigatorProvider = DoubleCheck.provider(
                new LoginFlowNavigatorFactory(builder.navigatorModule, routerFactory, loggerFactory));
        logoutUseCaseProvider = new LogoutUseCaseFactory(builder.accountModule, accountRepositoryProvider,
                paymentMethodSourceProvider, userDataRepositoryFactory, preferencesRepositoryFactory,
                supportNavigatorProvider);
        // Auth interceptor needs access tokens, refresh, refresh-login and logout, so every one of
        // those is assigned above; it in turn must exist before the OkHttpClient.
        authInterceptorProvider = new AuthUseCasesFactory(builder.coreModule, accessTokenProvider,
                tokenRefreshFactoryProvider, refreshLoginProvider, logoutUseCaseProvider, loggerFactory);
        // Logging and product-version interceptor providers are built inline here, so nothing else
        // in the graph can reach them; the client itself is shared.
        okHttpClientProvider = DoubleCheck.provider(new OkHttpClientProvider(builder.networkModule,
                new LoggingInterceptorProvider(builder.networkModule), authInterceptorProvider,
                new ProductVersionInterceptorProvider(builder.networkModule)));
        // Gson converter and Gson providers are also built inline; each Retrofit builder produced
        // sits on the shared client above.
        retrofitBuilderProvider = new RetrofitBuilderProvider(builder.networkModule, okHttpClientProvider,
                new GsonConverterFactoryProvider(builder.networkModule, new GsonProvider(builder.networkModule)));
        // User profile network client gets the logger and the Retrofit builder provider; the data
        // source wraps it.
        userDataSourceProvider = new UserProfileDataSourceProvider(builder.userApiModule,
                new UserProfileNetworkClientProvider(builder.userApiModule, loggerFactory, retrofitBuilderProvider));
        // Shared user repository joins the network data source with the memoized user profile
        // cache from earlier.
        userRepositoryProvider = DoubleCheck.provider(new UserProfileRepositoryProvider(
                builder.userRepositoryModule, userDataSourceProvider, userRemoteDataSourceProvider));
        // Modules copied to fields here are read by accessor methods after construction.
        validationModule = builder.validationModule;
        networkModule = builder.networkModule;
        loggingModule = builder.loggingModule;
        urlOpenerProvider = DoubleCheck.provider(new ProcessInfoFactory(builder.coreModule, activityProviderProvider));
        configurationModule = builder.configurationModule;
        // Local configuration source comes from the activity provider; the remote one below comes
        // from a network client over the Retrofit builder.
        localConfigurationDataSourceProvider = DoubleCheck.provider(
                new ActivityProviderFactory(builder.coreModule, activityProviderProvider));
        configurationServiceProvider = new NetworkClientFactory(builder.configurationModule,
                new ApiClientFactory(builder.configurationModule, loggerFactory, retrofitBuilderProvider));
        remoteConfigurationDataSourceProvider = DoubleCheck.provider(
                new FeaturesFactory(builder.coreModule, configurationServiceProvider));
        // Shared configuration repository reads the local and remote sources; the launcher's flag
        // factory and shouldShowPromoCode consume it.
        configurationRepositoryProvider = DoubleCheck.provider(new ConfigurationRepositoryFactory(
                builder.coreModule, localConfigurationDataSourceProvider, remoteConfigurationDataSourceProvider));
        accountModule = builder.accountModule;
        analyticsModule = builder.analyticsModule;
        activityModule = builder.activityModule;
        application = builder.application;
        formatModule = builder.formatModule;
        rootNavigatorProvider = DoubleCheck.provider(
                new ElnoViaFlowNavigatorFactory(builder.navigatorModule, routerFactory, loggerFactory));
        // Not memoized; both onboarding step factories take this provider.
        loadUserUseCaseProvider = new UserProfileUseCaseProvider(
                builder.validationModule, userRepositoryProvider, analyticsRepositoryProvider);
        // Names step validates with a string-validation use case over a validator, both built
        // inline from the validation module.
        namesOnboardingStepProvider = new NamesOnboardingStepFactory(builder.coreModule, loadUserUseCaseProvider,
                new StringValidationUseCaseProvider(builder.validationModule, new ValidatorProvider(builder.validationModule)));
        emailOnboardingStepProvider = new EmailOnboardingStepFactory(builder.coreModule,
                InstanceFactory.<StringValidator>create(new EmailValidator(android.util.Patterns.EMAIL_ADDRESS)), loadUserUseCaseProvider,
                preferencesRepositoryFactory);
        // Onboarding completion reads both step providers plus a current-account use case built
        // inline from the activity module.
        onboardingStepsProvider = new OnboardingCompletionFactory(builder.coreModule, namesOnboardingStepProvider,
                emailOnboardingStepProvider, new CurrentAccountUseCaseProvider(builder.activityModule, currentAccountRepositoryProvider));
        // Update-device use case combines the notification token source, shared preferences store,
        // user data source and token refresh.
        updateDeviceUseCaseProvider = new NotificationTokenUseCaseProvider(builder.deviceModule, paymentTokenSourceProvider,
                preferencesStoreProvider, userDataSourceProvider, tokenRefreshFactoryProvider);
        rideNavigatorProvider = DoubleCheck.provider(
                new BookingFlowNavigatorFactory(builder.navigatorModule, routerFactory, loggerFactory));
        navigatorHolderProvider = DoubleCheck.provider(
                new OnboardingFlowNavigatorFactory(builder.navigatorModule, routerFactory, loggerFactory));
        // Widest dependency list in the graph. Every navigator and factory passed here must
        // already be assigned, and the result is a single shared launcher coordinator.
        mainNavigatorProvider = DoubleCheck.provider(new LauncherFlowCoordinatorFactory(builder.navigatorModule,
                new ConfigurationFlagFactory(builder.configurationModule, configurationRepositoryProvider),
                tokenRefreshFactoryProvider, onboardingStepsProvider, updateDeviceUseCaseProvider,
                supportNavigatorProvider, rideNavigatorProvider, navigatorHolderProvider, rootNavigatorProvider,
                currentBookingRepositoryProvider));
        // Settings network client and data source are built inline; the shared repository joins
        // them with the memoized settings cache.
        userSettingsRepositoryProvider = DoubleCheck.provider(new SettingsRepositoryProvider(builder.userRepositoryModule,
                new SettingsDataSourceProvider(builder.userApiModule,
                        new SettingsNetworkClientProvider(builder.userApiModule, loggerFactory, retrofitBuilderProvider)),
                userSettingsRemoteDataSourceProvider));
        deviceModule = builder.deviceModule;
        userApiModule = builder.userApiModule;
        navigatorModule = builder.navigatorModule;
        // The lambda keeps the Builder reachable and runs only on the first get(), because
        // DoubleCheck stores its result.
        locationStoreProvider = DoubleCheck.provider(
                () -> new LocationStore(builder.application, new FusedLocationSource(builder.application)));
    }

    /**
     * The returned Builder is empty; setAppContext and setApiKey must be called before build() or
     * build() throws.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public NavigatorHolder getNavigatorHolder() {
        return navigatorHolderProvider.get();
    }

    @Override
    public LauncherFlowCoordinator getLauncherFlowCoordinator() {
        return mainNavigatorProvider.get();
    }

    @Override
    public LoginCoordinator getLoginCoordinator() {
        // A new LoginFlowCoordinatorFactory is made on each call, but it reads the shared launcher
        // coordinator provider.
        return new LoginFlowCoordinatorFactory(navigatorModule, mainNavigatorProvider).get();
    }

    @Override
    public DateFormatter getLongDateFormatter() {
        // throw null raises a NullPointerException; after build() the module is set, so this fires
        // only if the public field was cleared.
        if (formatModule == null) {
            throw null;
        }
        // Needs no Activity, unlike the date formatters built from the current Activity further
        // down.
        LongDateFormatter formatter = new LongDateFormatter();
        Preconditions.checkNotNull(formatter, "Cannot return null from a non-@Nullable @Provides method");
        return formatter;
    }

    @Override
    public AmountFormatter getAmountFormatter() {
        if (formatModule == null) {
            throw null;
        }
        IntegerAmountFormatter formatter = new IntegerAmountFormatter();
        Preconditions.checkNotNull(formatter, "Cannot return null from a non-@Nullable @Provides method");
        return formatter;
    }

    @Override
    public StringFormatter getStringFormatter() {
        if (formatModule == null) {
            throw null;
        }
        TitleCaseFormatter formatter = new TitleCaseFormatter();
        Preconditions.checkNotNull(formatter, "Cannot return null from a non-@Nullable @Provides method");
        return formatter;
    }

    @Override
    public EmailOnboardingStore getEmailOnboardingStore() {
        // Goes through the static provides function on each call with the shared store; no
        // EmailOnboardingStore is kept by the component.
        return PreferencesRepositoryFactory.providePreferencesRepository(coreModule, preferencesStoreProvider.get());
    }

    @Override
    public FirstInstallPromptRepository getFirstInstallPromptRepository() {
        LifecycleHolder coreModule = this.coreModule;
        // The store is fetched before the module check, so the first call creates the shared
        // preference store even if that check then throws.
        PreferencesStore preferencesStore = preferencesStoreProvider.get();
        if (coreModule == null) {
            throw null;
        }
        if (preferencesStore == null) {
            // checkNotNullParameter throws when handed null, naming the parameter, so the throw
            // null after it is not reached.
            Intrinsics.checkNotNullParameter(preferencesStore, "preferencesRepository");
            throw null;
        }
        FirstInstallPromptStore promptStore = new FirstInstallPromptStore(preferencesStore);
        Preconditions.checkNotNull(promptStore, "Cannot return null from a non-@Nullable @Provides method");
        return promptStore;
    }

    @Override
    public Logger getLogger() {
        // Each call asks the static provides function for a logger.
        return LoggerFactory.provideLogger(loggingModule);
    }

    @Override
    public EmptyNavigator getEmptyNavigator() {
        // A new navigator per call, built from a fresh router get() and a fresh logger.
        return new EmptyNavigator(routerFactory.get(), getLogger());
    }

    @Override
    public InstallationIdUseCase getInstallationIdUseCase() {
        NotificationModule deviceModule = this.deviceModule;
        // Uses getPaymentMethodSource, not the paymentMethodSourceProvider field, so each call
        // goes through the static provides function.
        PaymentMethodSource paymentMethodSource = getPaymentMethodSource();
        PreferencesStore preferencesStore = preferencesStoreProvider.get();
        if (deviceModule == null) {
            throw null;
        }
        if (preferencesStore == null) {
            Intrinsics.checkNotNullParameter(preferencesStore, "appPreferences");
            throw null;
        }
        // New use case per call, but its preferences argument is the shared store.
        InstallationIdUseCaseImpl useCase = new InstallationIdUseCaseImpl(paymentMethodSource, preferencesStore);
        Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
        return useCase;
    }

    @Override
    public Logger getRemoteLogger() {
        if (loggingModule == null) {
            throw null;
        }
        // New logger per call, separate from what getLogger returns.
        CrashlyticsLogger crashlyticsLogger = new CrashlyticsLogger();
        Preconditions.checkNotNull(crashlyticsLogger, "Cannot return null from a non-@Nullable @Provides method");
        return crashlyticsLogger;
    }

    @Override
    public RatingSubmitter getRatingSubmitter() {
        LifecycleHolder coreModule = this.coreModule;
        // Shared booking repository fetched before the module check, so the first call creates it
        // even when that check fails.
        TripRepository currentBookingRepository = currentBookingRepositoryProvider.get();
        if (coreModule == null) {
            throw null;
        }
        if (currentBookingRepository == null) {
            Intrinsics.checkNotNullParameter(currentBookingRepository, "currentBookingRepository");
            throw null;
        }
        RatingSubmitterImpl ratingSubmitter = new RatingSubmitterImpl(currentBookingRepository);
        Preconditions.checkNotNull(ratingSubmitter, "Cannot return null from a non-@Nullable @Provides method");
        return ratingSubmitter;
    }

    @Override
    public PreferencesStore getUserPreferencesRepository() {
        // Returns the decorated store; getPreferencesStore returns the inner store it is layered
        // over.
        return decoratedPreferencesStoreProvider.get();
    }

    @Override
    public ServiceSource getServiceSource() {
        return serviceSourceProvider.get();
    }

    @Override
    public IntegerFormatter getIntegerFormatter() {
        AppModule formatModule = this.formatModule;
        ActivityProvider contextProvider = activityProviderProvider.get();
        if (formatModule == null) {
            throw null;
        }
        if (contextProvider == null) {
            Intrinsics.checkNotNullParameter(contextProvider, "contextProvider");
            throw null;
        }
        // Reads whichever Activity the shared provider reports at call time; the formatter is
        // bound to it.
        Activity activity = contextProvider.getCurrentActivity();
        if (activity == null) {
            // No current Activity means throwNpe raises a NullPointerException, so calls made
            // while no Activity exists fail here.
            Intrinsics.throwNpe();
            throw null;
        }
        // A PercentageFormatter is what this accessor returns, despite the IntegerFormatter return
        // type.
        PercentageFormatter formatter = new PercentageFormatter(activity);
        Preconditions.checkNotNull(formatter, "Cannot return null from a non-@Nullable @Provides method");
        return formatter;
    }

    /**
     * Each call wraps the shared tracker, so starting tracking twice only flushes it twice.
     */
    @Override
    public TrackingStarter getTrackingStarter() {
        HistoryPlaceholder analyticsModule = this.analyticsModule;
        // Tracker is taken from the memoized provider before the module check.
        Tracker tracker = getTracker();
        if (analyticsModule == null) {
            throw null;
        }
        TrackingStarterImpl trackingStarter = new TrackingStarterImpl(tracker);
        Preconditions.checkNotNull(trackingStarter, "Cannot return null from a non-@Nullable @Provides method");
        return trackingStarter;
    }

    @Override
    public TrackingStarter getBackgroundTrackingStarter() {
        // Two calls to these two methods yield two TrackingStarterImpl objects over one Tracker.
        return getTrackingStarter();
    }

    @Override
    public SupportNavigator getSupportNavigator() {
        return supportNavigatorProvider.get();
    }

    /**
     * Same Activity rule as getIntegerFormatter(): this throws when no current Activity exists.
     */
    @Override
    public DateFormatter getDateFormatter() {
        AppModule formatModule = this.formatModule;
        ActivityProvider contextProvider = activityProviderProvider.get();
        if (formatModule == null) {
            throw null;
        }
        if (contextProvider == null) {
            Intrinsics.checkNotNullParameter(contextProvider, "contextProvider");
            throw null;
        }
        Activity activity = contextProvider.getCurrentActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // GenericDateFormatter bound to the current Activity; same null rules as the formatter
        // above.
        GenericDateFormatter formatter = new GenericDateFormatter(activity);
        Preconditions.checkNotNull(formatter, "Cannot return null from a non-@Nullable @Provides method");
        return formatter;
    }

    @Override
    public DatePickerSource getDatePickerSource() {
        // A new ResourceHelperFactory per call, reading the shared activity provider.
        return new ResourceHelperFactory(coreModule, activityProviderProvider).get();
    }

    @Override
    public LocationRepository getLocationRepository() {
        // Returns the shared instance built by FareCacheFactory, the same one bookingOfferTracker
        // reads.
        return currentFareRepositoryProvider.get();
    }

    /**
     * All three shared inputs are fetched before any null check, then a new BookingOfferTracker
     * wraps them on each call.
     */
    public EventTracker bookingOfferTracker() {
        HistoryPlaceholder analyticsModule = this.analyticsModule;
        LocationRepository currentFareRepository = currentFareRepositoryProvider.get();
        TripRepository currentBookingRepository = currentBookingRepositoryProvider.get();
        Tracker tracker = getTracker();
        if (analyticsModule == null) {
            throw null;
        }
        if (currentFareRepository == null) {
            Intrinsics.checkNotNullParameter(currentFareRepository, "currentFareRepository");
            throw null;
        }
        if (currentBookingRepository == null) {
            Intrinsics.checkNotNullParameter(currentBookingRepository, "currentBookingRepository");
            throw null;
        }
        BookingOfferTracker bookingOfferTracker =
                new BookingOfferTracker(currentFareRepository, currentBookingRepository, tracker);
        Preconditions.checkNotNull(bookingOfferTracker, "Cannot return null from a non-@Nullable @Provides method");
        return bookingOfferTracker;
    }

    @Override
    public NotificationSender getNotificationSender() {
        NotificationModule deviceModule = this.deviceModule;
        // Wraps a payment method source from the static provides function; a new sender is built
        // per call.
        PaymentMethodSource paymentMethodSource = getPaymentMethodSource();
        if (deviceModule == null) {
            throw null;
        }
        FilteredNotificationSender notificationSender = new FilteredNotificationSender(paymentMethodSource);
        Preconditions.checkNotNull(notificationSender, "Cannot return null from a non-@Nullable @Provides method");
        return notificationSender;
    }

    @Override
    public DateFormatter getDateTimeFormatter() {
        AppModule formatModule = this.formatModule;
        ActivityProvider contextProvider = activityProviderProvider.get();
        if (formatModule == null) {
            throw null;
        }
        if (contextProvider == null) {
            Intrinsics.checkNotNullParameter(contextProvider, "contextProvider");
            throw null;
        }
        Activity activity = contextProvider.getCurrentActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // OfferDateFormatter bound to the current Activity; it throws when none exists.
        OfferDateFormatter formatter = new OfferDateFormatter(activity);
        Preconditions.checkNotNull(formatter, "Cannot return null from a non-@Nullable @Provides method");
        return formatter;
    }

    /**
     * The module check comes after the flag source and business checker are built.
     */
    public BooleanStateUseCase shouldShowPromoCode() {
        LifecycleHolder coreModule = this.coreModule;
        KitPlaceholder configurationModule = this.configurationModule;
        ConfigurationRepository configurationRepository = configurationRepositoryProvider.get();
        if (configurationModule == null) {
            throw null;
        }
        if (configurationRepository == null) {
            Intrinsics.checkNotNullParameter(configurationRepository, "configurationRepository");
            throw null;
        }
        // A new flag source per call, wrapping the shared configuration repository.
        DefaultFlagSource flagSource = new DefaultFlagSource(configurationRepository);
        Preconditions.checkNotNull(flagSource, "Cannot return null from a non-@Nullable @Provides method");
        // Static provides function over the shared current-account repository, so the business
        // check reads the same account state as onboarding.
        BusinessAccountChecker businessAccountChecker = CurrentAccountUseCaseProvider.provideCurrentAccountUseCase(
                activityModule, currentAccountRepositoryProvider.get());
        if (coreModule == null) {
            throw null;
        }
        ShouldShowPromoCodeImpl shouldShowPromoCode = new ShouldShowPromoCodeImpl(flagSource, businessAccountChecker);
        Preconditions.checkNotNull(shouldShowPromoCode, "Cannot return null from a non-@Nullable @Provides method");
        return shouldShowPromoCode;
    }

    @Override
    public ActivityProvider getActivityProvider() {
        return activityProviderProvider.get();
    }

    /**
     * Needs the current Activity through the intent data source. It also builds a fresh tracker
     * chain via getTracker() on every call.
     */
    @Override
    public EventTracker resourceEventTracker() {
        HistoryPlaceholder analyticsModule = this.analyticsModule;
        // A new IntentDataSource per call, holding the shared activity provider rather than a
        // specific Activity.
        IntentDataSource intentDataSource = new IntentDataSource(activityProviderProvider.get());
        // getTracker returns the memoized analytics repository, so this tracker and
        // getEventTracker's wrap the same object.
        Tracker tracker = getTracker();
        if (analyticsModule == null) {
            throw null;
        }
        RideUriTracker eventTracker = new RideUriTracker(intentDataSource, tracker);
        Preconditions.checkNotNull(eventTracker, "Cannot return null from a non-@Nullable @Provides method");
        return eventTracker;
    }

    @Override
    public EventTracker getEventTracker() {
        HistoryPlaceholder analyticsModule = this.analyticsModule;
        Tracker tracker = getTracker();
        if (analyticsModule == null) {
            throw null;
        }
        // New wrapper per call; only the Tracker inside is shared.
        EventTrackerImpl eventTracker = new EventTrackerImpl(tracker);
        Preconditions.checkNotNull(eventTracker, "Cannot return null from a non-@Nullable @Provides method");
        return eventTracker;
    }

    @Override
    public DateFormatter getTimeFormatter() {
        AppModule formatModule = this.formatModule;
        ActivityProvider contextProvider = activityProviderProvider.get();
        if (formatModule == null) {
            throw null;
        }
        if (contextProvider == null) {
            Intrinsics.checkNotNullParameter(contextProvider, "contextProvider");
            throw null;
        }
        Activity activity = contextProvider.getCurrentActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // ConfirmationDateFormatter bound to the current Activity.
        ConfirmationDateFormatter formatter = new ConfirmationDateFormatter(activity);
        Preconditions.checkNotNull(formatter, "Cannot return null from a non-@Nullable @Provides method");
        return formatter;
    }

    @Override
    public UserSettingsRepository getUserSettingsRepository() {
        return userSettingsRepositoryProvider.get();
    }

    @Override
    public DateFormatter getShortDateFormatter() {
        if (formatModule == null) {
            throw null;
        }
        ShortDateFormatter formatter = new ShortDateFormatter();
        Preconditions.checkNotNull(formatter, "Cannot return null from a non-@Nullable @Provides method");
        return formatter;
    }

    @Override
    public PaymentMethodSource getPaymentMethodSource() {
        // Static provides function over the device module and the raw Application, called on every
        // request.
        return AppPreferencesProvider.providePaymentMethodSource(deviceModule, application);
    }

    @Override
    public SessionRepository getSessionRepository() {
        return sessionRepositoryProvider.get();
    }

    /**
     * Wraps the shared booking repository and the shared tracker.
     */
    public EventTracker elnoViaTracker() {
        HistoryPlaceholder analyticsModule = this.analyticsModule;
        // Fetched before the module check, so the shared booking repository exists after the first
        // call.
        TripRepository currentBookingRepository = currentBookingRepositoryProvider.get();
        Tracker tracker = getTracker();
        if (analyticsModule == null) {
            throw null;
        }
        if (currentBookingRepository == null) {
            Intrinsics.checkNotNullParameter(currentBookingRepository, "currentBookingRepository");
            throw null;
        }
        ElnoViaTracker trackingTracker = new ElnoViaTracker(currentBookingRepository, tracker);
        Preconditions.checkNotNull(trackingTracker, "Cannot return null from a non-@Nullable @Provides method");
        return trackingTracker;
    }

    @Override
    public ConfigurationRepository getConfigurationRepository() {
        return configurationRepositoryProvider.get();
    }

    /**
     * Every repository argument is a shared singleton, so clearing acts on the same instances
     * other consumers hold.
     */
    @Override
    public ClearUserCache getClearUserCache() {
        // Asks the unwrapped factory on each call; the caches it receives are the shared ones.
        return userDataRepositoryFactory.get();
    }

    @Override
    public LoginUseCase getLoginUseCase() {
        // Built on each call through the account module's instance method from the shared service
        // source, a clear-cache use case and an add-tokens value.
        return accountModule.provideLoginUseCase(serviceSourceProvider.get(), getClearUserCache(), addTokensUseCaseProvider.get());
    }

    @Override
    public SwitchAccountUseCase getSwitchAccountUseCase() {
        // New use case per call; the token store comes from an unwrapped provider while the
        // current-account repository is shared.
        return new SwitchAccountUseCaseImpl(tokenStoreProvider.get(), currentAccountRepositoryProvider.get(),
                refreshLoginProvider.get(), getClearUserCache());
    }

    @Override
    public NavigatorState getNavigatorState() {
        // New NavigatorState per call from a router get() and a logger.
        return new NavigatorState(routerFactory.get(), getLogger());
    }

    @Override
    public DateFormatter getDayFormatter() {
        AppModule formatModule = this.formatModule;
        ActivityProvider contextProvider = activityProviderProvider.get();
        if (formatModule == null) {
            throw null;
        }
        if (contextProvider == null) {
            Intrinsics.checkNotNullParameter(contextProvider, "contextProvider");
            throw null;
        }
        Activity activity = contextProvider.getCurrentActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // MonthDayDateFormatter bound to the current Activity; it throws when none exists.
        MonthDayDateFormatter formatter = new MonthDayDateFormatter(activity);
        Preconditions.checkNotNull(formatter, "Cannot return null from a non-@Nullable @Provides method");
        return formatter;
    }

    @Override
    public PriceFormatter getPriceFormatter() {
        AppModule formatModule = this.formatModule;
        ActivityProvider contextProvider = activityProviderProvider.get();
        if (formatModule == null) {
            throw null;
        }
        if (contextProvider == null) {
            Intrinsics.checkNotNullParameter(contextProvider, "contextProvider");
            throw null;
        }
        Activity activity = contextProvider.getCurrentActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // CurrencyPriceFormatter bound to the current Activity.
        CurrencyPriceFormatter formatter = new CurrencyPriceFormatter(activity);
        Preconditions.checkNotNull(formatter, "Cannot return null from a non-@Nullable @Provides method");
        return formatter;
    }

    @Override
    public RootNavigator getRootNavigator() {
        return rootNavigatorProvider.get();
    }

    @Override
    public Tracker getTracker() {
        return analyticsRepositoryProvider.get();
    }

    @Override
    public Tracker getScreenTracker() {
        // Same instance as getTracker.
        return getTracker();
    }

    @Override
    public PriceFormatter getShortPriceFormatter() {
        AppModule formatModule = this.formatModule;
        ActivityProvider contextProvider = activityProviderProvider.get();
        if (formatModule == null) {
            throw null;
        }
        if (contextProvider == null) {
            Intrinsics.checkNotNullParameter(contextProvider, "contextProvider");
            throw null;
        }
        Activity activity = contextProvider.getCurrentActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // NumberCurrencyFormatter, also needing a current Activity.
        NumberCurrencyFormatter formatter = new NumberCurrencyFormatter(activity);
        Preconditions.checkNotNull(formatter, "Cannot return null from a non-@Nullable @Provides method");
        return formatter;
    }

    @Override
    public TripRepository getTripRepository() {
        return currentBookingRepositoryProvider.get();
    }

    @Override
    public PreferencesStore getPreferencesStore() {
        return preferencesStoreProvider.get();
    }

    @Override
    public StepCompletionUseCase getStepCompletionUseCase() {
        // Returns the email step; the names step has its own accessor below.
        return emailOnboardingStepProvider.get();
    }

    @Override
    public StepCompletionUseCase getNamesStepCompletionUseCase() {
        return namesOnboardingStepProvider.get();
    }

    @Override
    public UpdateDeviceUseCase getUpdateDeviceUseCase() {
        return updateDeviceUseCaseProvider.get();
    }

    @Override
    public UserRepository getUserRepository() {
        return userRepositoryProvider.get();
    }

    @Override
    public FavouriteRepository getFavouriteRepository() {
        // A new remote source per call from a logger, the API interface, a Retrofit builder get()
        // and a fixed base address.
        return new FavouritesRemoteSource(new app.resources.Provider<>(getLogger(), FavouritesApi.class,
                retrofitBuilderProvider.get(), "https://api.passenger.example/"));
    }

    @Override
    public BusinessNavigator getBusinessNavigator() {
        // New navigator per call over a router get() and a logger.
        return new BusinessNavigator(routerFactory.get(), getLogger());
    }

    @Override
    public UrlOpener getUrlOpener() {
        return urlOpenerProvider.get();
    }

    @Override
    public Interceptor getAuthInterceptor() {
        return authInterceptorProvider.get();
    }

    /**
     * Not part of the interface; returns the shared client that every Retrofit builder sits on.
     */
    public OkHttpClient okHttpClient() {
        return okHttpClientProvider.get();
    }

    @Override
    public RideRepository getRideRepository() {
        return rideRepositoryProvider.get();
    }

    @Override
    public RideRepository getActiveRideRepository() {
        // Returns the same shared instance as getRideRepository.
        return rideRepositoryProvider.get();
    }

    @Override
    public LocationStore locationStore() {
        return locationStoreProvider.get();
    }

    @Override
    public ProfileSource getProfileSource() {
        // Returns the shared repository built by CurrentAccountRepositoryFactory under its
        // ProfileSource type.
        return currentAccountRepositoryProvider.get();
    }

    @Override
    public PlacesSource getPlacesSource() {
        // Returns the shared repository built by AccountRepositoryFactory.
        return accountRepositoryProvider.get();
    }

    /**
     * Modules the caller leaves unset are created by build(); setApiKey names the app's preference
     * files, setAppContext is the Application everything is built for.
     */
    public static final class Builder {
        /**
         * Fields are public; any module set before build() is kept, and only null ones get
         * defaults.
         */
        public LifecycleHolder coreModule;
        public LoggingModule loggingModule;
        public AppHeaders networkModule;
        public NotificationModule deviceModule;
        public ClockHolder userRepositoryModule;
        public CacheModule bookingModule;
        public HistoryPlaceholder analyticsModule;
        /**
         * Router and format modules share the AppModule type but get two separate default
         * instances.
         */
        public AppModule routerModule;
        public NavigationModule navigatorModule;
        public ClockHelper userApiModule;
        public ClockPlaceholder validationModule;
        public KitPlaceholder configurationModule;
        public IntentHelper accountModule;
        public FeaturePlaceholder activityModule;
        public AppModule formatModule;
        public Application application;
        public String versionName;

        public Builder() {}

        public Builder setApiKey(String apiKey) {
            // Preconditions.checkNotNull throws on null; the value becomes versionName, which
            // feeds the version-name provider the preference stores read.
            this.versionName = Preconditions.checkNotNull(apiKey);
            return this;
        }

        public Builder setAppContext(Application application) {
            // Rejects null; this Application feeds applicationProvider and the location store.
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        public DaggerAppComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the class, so build()
            // without setApiKey fails on String and without setAppContext fails on Application.
            Preconditions.checkBuilderRequirement(application, Application.class);
            Preconditions.checkBuilderRequirement(versionName, String.class);
            // Each of the fifteen modules is given a default only when still null, so the
            // constructor always receives a Builder with every module set.
            if (coreModule == null) coreModule = new LifecycleHolder();
            if (loggingModule == null) loggingModule = new LoggingModule();
            if (networkModule == null) networkModule = new AppHeaders();
            if (deviceModule == null) deviceModule = new NotificationModule();
            if (userRepositoryModule == null) userRepositoryModule = new ClockHolder();
            if (bookingModule == null) bookingModule = new CacheModule();
            if (analyticsModule == null) analyticsModule = new HistoryPlaceholder();
            if (routerModule == null) routerModule = new AppModule();
            if (navigatorModule == null) navigatorModule = new NavigationModule();
            if (userApiModule == null) userApiModule = new ClockHelper();
            if (validationModule == null) validationModule = new ClockPlaceholder();
            if (configurationModule == null) configurationModule = new KitPlaceholder();
            if (accountModule == null) accountModule = new IntentHelper();
            if (activityModule == null) activityModule = new FeaturePlaceholder();
            if (formatModule == null) formatModule = new AppModule();
            // The constructor reads this Builder's fields once; changing the Builder afterwards
            // does not change the built providers, except through the location lambda's Builder
            // reference.
            return new DaggerAppComponent(this);
        }
    }
}
