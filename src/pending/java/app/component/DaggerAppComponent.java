package app.component;

import android.app.Activity;
import android.app.Application;

import javax.inject.Provider;

import app.activity.ActivityProvider;
import app.analytics.Tracker;
import app.component.account.AccountModule;
import app.component.account.BusinessAccountCheckerFactory;
import app.di.history.AnalyticsAppIdProvider;
import app.component.analytics.AnalyticsModule;
import app.di.history.AnalyticsRepositoryProvider;
import app.di.history.EmitterProvider;
import app.di.history.TrackerProvider;
import app.di.kit.ApiClientFactory;
import app.component.api.ApiConverterFactory;
import app.component.api.ApiHostFactory;
import app.component.api.ApiModule;
import app.di.data2.ErrorMapperFactory;
import app.component.api.ErrorParserFactory;
import app.component.api.ServiceCreatorFactory;
import app.component.booking.BookingModule;
import app.component.booking.CurrentBookingRepositoryFactory;
import app.component.booking.CurrentFareRepositoryFactory;
import app.component.booking.RideRepositoryFactory;
import app.component.booking.SessionRepositoryFactory;
import app.component.configuration.BooleanStateUseCaseFactory;
import app.component.configuration.ConfigurationApiFactory;
import app.component.configuration.ConfigurationModule;
import app.component.configuration.ConfigurationServiceFactory;
import app.di.lifecycle.ConfigurationRepositoryFactory;
import app.di.lifecycle.ContextProviderFactory;
import app.component.core.CoreModule;
import app.component.core.DecoratedPreferencesStoreFactory;
import app.component.core.IntentLauncherFactory;
import app.component.core.LocalConfigurationDataSourceFactory;
import app.di.lifecycle.NamesOnboardingStepFactory;
import app.component.core.OkHttpClientFactory;
import app.di.lifecycle.OnboardingCompletionFactory;
import app.component.core.OnboardingStepsFactory;
import app.di.lifecycle.PreferencesRepositoryFactory;
import app.component.core.PreferencesStoreFactory;
import app.component.core.RemoteConfigurationDataSourceFactory;
import app.component.core.ServiceSourceFactory;
import app.component.core.UrlOpenerFactory;
import app.di.lifecycle.UserDataRepositoryFactory;
import app.component.device.DeviceInfoSourceFactory;
import app.component.device.DeviceModule;
import app.component.device.PaymentMethodSourceFactory;
import app.component.device.UpdateDeviceUseCaseFactory;
import app.component.format.FormatModule;
import app.component.logging.CrashlyticsLoggerFactory;
import app.di.logging.LoggerFactory;
import app.component.logging.LoggingModule;
import app.component.navigation.AccountNavigatorFactory;
import app.component.navigation.ActivityModule;
import app.component.navigation.BusinessNavigatorFactory;
import app.component.navigation.EmptyNavigatorFactory;
import app.component.navigation.HelpNavigatorFactory;
import app.component.navigation.MainNavigatorFactory;
import app.component.navigation.NavigatorHolderFactory;
import app.component.navigation.NavigatorModule;
import app.component.navigation.NavigatorStateFactory;
import app.component.navigation.RideNavigatorFactory;
import app.component.navigation.RootNavigatorFactory;
import app.component.navigation.SupportNavigatorFactory;
import app.component.network.AuthInterceptorFactory;
import app.component.network.AuthenticatorFactory;
import app.component.network.DeviceHeadersFactory;
import app.component.network.ErrorInterceptorFactory;
import app.di.data2.HeaderInterceptorFactory;
import app.component.network.NetworkModule;
import app.component.network.RequestHeadersFactory;
import app.component.network.ServiceSessionFactory;
import app.di.data2.TokenStoreFactory;
import app.component.user.EmailUseCaseFactory;
import app.component.user.LoadUserUseCaseFactory;
import app.component.user.UserApiFactory;
import app.component.user.UserApiModule;
import app.component.user.UserDataSourceFactory;
import app.component.user.UserRemoteDataSourceFactory;
import app.component.user.UserRepositoryFactory;
import app.component.user.UserRepositoryModule;
import app.component.user.UserSettingsApiFactory;
import app.component.user.UserSettingsDataSourceFactory;
import app.component.user.UserSettingsRemoteDataSourceFactory;
import app.component.user.UserSettingsRepositoryFactory;
import app.component.user.UserUseCaseModule;
import app.component.user.UserValidationUseCaseFactory;
import app.component.validation.ValidationModule;
import app.component.validation.ValidatorFactory;
import app.currency.CurrencyAmountFormatter;
import app.currency.CurrencyFormatter;
import app.currency.DefaultCurrencyFormatter;
import app.data.remote.configuration.ConfigurationDataSource;
import app.data.remote.header.RequestHeaders;
import app.data.remote.resources.ResourceSource;
import app.data.remote.user.UserRemoteDataSource;
import app.data.remote.usersettings.UserSettingsRemoteDataSource;
import app.domain.booking.CurrentBookingRepository;
import app.data.configuration.ConfigurationRepository;
import app.domain.device.DeviceInfoSource;
import app.domain.paymentmethod.PaymentMethodSource;
import app.domain.fare.CurrentFareRepository;
import app.domain.preferences.PreferencesStore;
import app.domain.ride.RideRepository;
import app.domain.service.ServiceSession;
import app.data.source.ServiceSource;
import app.domain.session.SessionRepository;
import app.domain.user2.UserRepository;
import usersettings.repository.UserSettingsRepository;
import app.currency.AmountFormatter;
import app.format.ConfirmationDateFormatter;
import app.format.DateFormatter;
import app.format.GenericDateFormatter;
import app.currency.IntegerAmountFormatter;
import app.format.IntegerFormatter;
import app.format.LocalizedIntegerFormatter;
import app.format.LocalizedPriceFormatter;
import app.format.LongDateFormatter;
import app.format.MonthDayDateFormatter;
import app.format.OfferDateFormatter;
import app.format.PercentageFormatter;
import app.format.PriceFormatter;
import app.format.ShortDateFormatter;
import app.logging.CrashlyticsLogger;
import app.logging.Logger;
import app.navigation.IntentLauncher;
import app.navigation3.UrlOpener;
import app.navigation.account.AccountNavigator;
import app.navigation.business.BusinessNavigator;
import app.navigation.empty.EmptyNavigator;
import app.navigation.help.HelpNavigator;
import app.navigation.holder.NavigatorHolder;
import app.login.coordinator.SupportNavigator;
import app.navigation.main.MainNavigator;
import app.navigation.ride.RideNavigator;
import app.navigation.root.RootNavigator;
import app.navigation.state.NavigatorState;
import app.businessaccount.BusinessAccountChecker;
import app.usecase.clearusercache.ClearUserCache;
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
import app.usecase.state.BooleanStateUseCase;
import app.analytics.tracking.BookingOfferTracker;
import app.analytics.tracking.EventTracker;
import app.usecase.tracking.event.GeneralEventTracker;
import app.usecase.tracking.event.ResourceEventTracker;
import app.analytics.tracking.ElnoViaTracker;
import app.analytics.startup.TrackingStarter;
import app.analytics.startup.TrackingStarterImpl;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;
import shared.util.ProvisionChecks;

import okhttp3.OkHttpClient;

/**
 * Dagger component wiring the application's modules together.
 */
public final class DaggerAppComponent implements AppComponent {
    public Provider<String> versionNameProvider;
    public Provider<Application> applicationProvider;
    public Provider<PreferencesStore> preferencesStoreProvider;
    public Provider<PreferencesStore> decoratedPreferencesStoreProvider;
    public CoreModule coreModule;
    public LoggerFactory loggerFactory;
    public Provider<ActivityProvider> activityProviderProvider;
    public UserUseCaseModule userUseCaseModule;
    public ApiHostFactory apiHostFactory;
    public RequestHeadersFactory requestHeadersFactory;
    public HeaderInterceptorFactory headerInterceptorFactory;
    public DeviceHeadersFactory deviceHeadersFactory;
    public Provider<ServiceSource> serviceSourceProvider;
    public TokenStoreFactory tokenStoreFactory;
    public ServiceSessionFactory serviceSessionFactory;
    public AuthenticatorFactory authenticatorFactory;
    public AuthInterceptorFactory authInterceptorFactory;
    public PaymentMethodSourceFactory paymentMethodSourceFactory;
    public Provider<UserRemoteDataSource> userRemoteDataSourceProvider;
    public Provider<UserSettingsRemoteDataSource> userSettingsRemoteDataSourceProvider;
    public Provider<CurrentBookingRepository> currentBookingRepositoryProvider;
    public Provider<CurrentFareRepository> currentFareRepositoryProvider;
    public Provider<SessionRepository> sessionRepositoryProvider;
    public Provider<RideRepository> rideRepositoryProvider;
    public AnalyticsAppIdProvider analyticsAppIdProvider;
    public EmitterProvider emitterProvider;
    public TrackerProvider trackerProvider;
    public AnalyticsRepositoryProvider analyticsRepositoryProvider;
    public UserDataRepositoryFactory userDataRepositoryFactory;
    public PreferencesRepositoryFactory preferencesRepositoryFactory;
    public CrashlyticsLoggerFactory crashlyticsLoggerFactory;
    public RouterFactory routerFactory;
    public Provider<SupportNavigator> supportNavigatorProvider;
    public ErrorInterceptorFactory errorInterceptorFactory;
    public Provider<OkHttpClient> okHttpClientProvider;
    public ApiConverterFactory apiConverterFactory;
    public ApiClientFactory apiClientFactory;
    public ErrorParserFactory errorParserFactory;
    public ErrorMapperFactory errorMapperFactory;
    public ServiceCreatorFactory serviceCreatorFactory;
    public UserApiFactory userApiFactory;
    public UserDataSourceFactory userDataSourceFactory;
    public Provider<UserRepository> userRepositoryProvider;
    public ValidationModule validationModule;
    public NetworkModule networkModule;
    public LoggingModule loggingModule;
    public Provider<UrlOpener> urlOpenerProvider;
    public Provider<IntentLauncher> intentLauncherProvider;
    public ConfigurationModule configurationModule;
    public Provider<ConfigurationDataSource> localConfigurationDataSourceProvider;
    public ConfigurationApiFactory configurationApiFactory;
    public ConfigurationServiceFactory configurationServiceFactory;
    public Provider<ConfigurationDataSource> remoteConfigurationDataSourceProvider;
    public Provider<ConfigurationRepository> configurationRepositoryProvider;
    public AccountModule accountModule;
    public AnalyticsModule analyticsModule;
    public ActivityModule activityModule;
    public Application application;
    public FormatModule formatModule;
    public Provider<RootNavigator> rootNavigatorProvider;
    public Provider<EmptyNavigator> emptyNavigatorProvider;
    public Provider<BusinessNavigator> businessNavigatorProvider;
    public Provider<AccountNavigator> accountNavigatorProvider;
    public BooleanStateUseCaseFactory booleanStateUseCaseFactory;
    public LoadUserUseCaseFactory loadUserUseCaseFactory;
    public ValidatorFactory validatorFactory;
    public UserValidationUseCaseFactory userValidationUseCaseFactory;
    public NamesOnboardingStepFactory namesOnboardingStepFactory;
    public EmailUseCaseFactory emailUseCaseFactory;
    public OnboardingCompletionFactory onboardingCompletionFactory;
    public BusinessAccountCheckerFactory businessAccountCheckerFactory;
    public OnboardingStepsFactory onboardingStepsFactory;
    public DeviceInfoSourceFactory deviceInfoSourceFactory;
    public UpdateDeviceUseCaseFactory updateDeviceUseCaseFactory;
    public Provider<RideNavigator> rideNavigatorProvider;
    public Provider<HelpNavigator> helpNavigatorProvider;
    public Provider<MainNavigator> mainNavigatorProvider;
    public Provider<NavigatorHolder> navigatorHolderProvider;
    public Provider<NavigatorState> navigatorStateProvider;
    public UserSettingsApiFactory userSettingsApiFactory;
    public UserSettingsDataSourceFactory userSettingsDataSourceFactory;
    public Provider<UserSettingsRepository> userSettingsRepositoryProvider;
    public DeviceModule deviceModule;
    public UserApiModule userApiModule;
    public ApiModule apiModule;

    /**
     * Field order matters: each factory takes providers that must already be assigned, so a new
     * binding goes below everything it depends on. Builder modules are not checked here; a missing
     * module surfaces only later, when a method that uses it runs.
     */
    public DaggerAppComponent(Builder builder) {
        versionNameProvider = InstanceFactory.create(builder.versionName);
        applicationProvider = InstanceFactory.create(builder.application);
        // DoubleCheck memoizes the first result, so every consumer of this provider shares one
        // PreferencesStore for the life of the component. Factories not wrapped this way build a
        // new object on every get().
        preferencesStoreProvider = DoubleCheck.provider(
                new PreferencesStoreFactory(builder.coreModule, versionNameProvider, applicationProvider));
        // Wraps the plain store created above, so preferencesStoreProvider must be assigned before
        // this line.
        decoratedPreferencesStoreProvider = DoubleCheck.provider(new DecoratedPreferencesStoreFactory(
                builder.coreModule, preferencesStoreProvider, versionNameProvider, applicationProvider));
        coreModule = builder.coreModule;
        loggerFactory = new LoggerFactory(builder.loggingModule);
        // One shared ActivityProvider. Every Activity-bound formatter below reads the current
        // Activity from it at call time.
        activityProviderProvider = DoubleCheck.provider(
                new ContextProviderFactory(builder.coreModule, applicationProvider, loggerFactory));
        userUseCaseModule = builder.userUseCaseModule;
        apiHostFactory = new ApiHostFactory(builder.apiModule);
        // Not scoped: each request-headers consumer gets a fresh RequestHeaders built over the two
        // shared preference stores.
        requestHeadersFactory = new RequestHeadersFactory(
                builder.networkModule, preferencesStoreProvider, decoratedPreferencesStoreProvider);
        headerInterceptorFactory = new HeaderInterceptorFactory(builder.networkModule, requestHeadersFactory);
        deviceHeadersFactory = new DeviceHeadersFactory(builder.networkModule, requestHeadersFactory);
        serviceSourceProvider = DoubleCheck.provider(
                new ServiceSourceFactory(builder.coreModule, loggerFactory, activityProviderProvider));
        // Unscoped like the other plain factories, so the token store, session and authenticator
        // are rebuilt on each get(). Any state they share lives in the scoped preference stores.
        tokenStoreFactory = new TokenStoreFactory(builder.networkModule, preferencesStoreProvider,
                decoratedPreferencesStoreProvider, requestHeadersFactory);
        serviceSessionFactory = new ServiceSessionFactory(
                builder.networkModule, loggerFactory, preferencesStoreProvider, requestHeadersFactory);
        authenticatorFactory = new AuthenticatorFactory(
                builder.networkModule, requestHeadersFactory, tokenStoreFactory, serviceSessionFactory);
        authInterceptorFactory = new AuthInterceptorFactory(
                builder.networkModule, serviceSourceProvider, requestHeadersFactory, authenticatorFactory);
        paymentMethodSourceFactory = new PaymentMethodSourceFactory(builder.deviceModule, applicationProvider);
        userRemoteDataSourceProvider = DoubleCheck.provider(
                new UserRemoteDataSourceFactory(builder.userRepositoryModule));
        userSettingsRemoteDataSourceProvider = DoubleCheck.provider(
                new UserSettingsRemoteDataSourceFactory(builder.userRepositoryModule));
        currentBookingRepositoryProvider = DoubleCheck.provider(
                new CurrentBookingRepositoryFactory(builder.bookingModule));
        currentFareRepositoryProvider = DoubleCheck.provider(new CurrentFareRepositoryFactory(builder.bookingModule));
        sessionRepositoryProvider = DoubleCheck.provider(new SessionRepositoryFactory(builder.bookingModule));
        rideRepositoryProvider = DoubleCheck.provider(new RideRepositoryFactory(builder.bookingModule));
        analyticsAppIdProvider = new AnalyticsAppIdProvider(builder.analyticsModule, applicationProvider);
        emitterProvider = new EmitterProvider(builder.analyticsModule, applicationProvider);
        trackerProvider = new TrackerProvider(
                builder.analyticsModule, analyticsAppIdProvider, emitterProvider, applicationProvider);
        analyticsRepositoryProvider = new AnalyticsRepositoryProvider(
                builder.analyticsModule, loggerFactory, trackerProvider);
        // Takes analyticsRepositoryProvider as the tracker input. clearUserCache() passes
        // tracker() in that position, which builds the same chain by hand.
        userDataRepositoryFactory = new UserDataRepositoryFactory(builder.coreModule, userRemoteDataSourceProvider,
                userSettingsRemoteDataSourceProvider, currentBookingRepositoryProvider, currentFareRepositoryProvider,
                serviceSessionFactory, sessionRepositoryProvider, rideRepositoryProvider, analyticsRepositoryProvider);
        preferencesRepositoryFactory = new PreferencesRepositoryFactory(builder.coreModule, preferencesStoreProvider);
        crashlyticsLoggerFactory = new CrashlyticsLoggerFactory(builder.loggingModule);
        routerFactory = new RouterFactory(builder.routerModule, crashlyticsLoggerFactory, activityProviderProvider);
        supportNavigatorProvider = DoubleCheck.provider(
                new SupportNavigatorFactory(builder.navigatorModule, routerFactory, loggerFactory));
        // Depends on the navigation chain through supportNavigatorProvider, so routerFactory and
        // the navigator must be created first.
        errorInterceptorFactory = new ErrorInterceptorFactory(builder.networkModule, tokenStoreFactory,
                paymentMethodSourceFactory, userDataRepositoryFactory, preferencesRepositoryFactory,
                supportNavigatorProvider);
        // One OkHttp client for the whole component. All interceptor factories must exist before
        // this line because the client captures them when it is built.
        okHttpClientProvider = DoubleCheck.provider(new OkHttpClientFactory(builder.coreModule,
                headerInterceptorFactory, deviceHeadersFactory, authInterceptorFactory, errorInterceptorFactory,
                loggerFactory));
        apiConverterFactory = new ApiConverterFactory(builder.apiModule);
        // The api client is unscoped and rebuilt per get(), while the OkHttp client it wraps stays
        // the shared instance.
        apiClientFactory = new ApiClientFactory(
                builder.apiModule, apiHostFactory, okHttpClientProvider, apiConverterFactory);
        errorParserFactory = new ErrorParserFactory(builder.apiModule);
        errorMapperFactory = new ErrorMapperFactory(builder.apiModule, errorParserFactory);
        serviceCreatorFactory = new ServiceCreatorFactory(builder.apiModule, apiClientFactory, errorMapperFactory);
        userApiFactory = new UserApiFactory(builder.userApiModule, loggerFactory, serviceCreatorFactory);
        userDataSourceFactory = new UserDataSourceFactory(builder.userApiModule, userApiFactory);
        userRepositoryProvider = DoubleCheck.provider(new UserRepositoryFactory(
                builder.userRepositoryModule, userDataSourceFactory, userRemoteDataSourceProvider));
        validationModule = builder.validationModule;
        networkModule = builder.networkModule;
        loggingModule = builder.loggingModule;
        urlOpenerProvider = DoubleCheck.provider(new UrlOpenerFactory(builder.coreModule, activityProviderProvider));
        intentLauncherProvider = DoubleCheck.provider(
                new IntentLauncherFactory(builder.coreModule, activityProviderProvider));
        configurationModule = builder.configurationModule;
        localConfigurationDataSourceProvider = DoubleCheck.provider(
                new LocalConfigurationDataSourceFactory(builder.coreModule, activityProviderProvider));
        configurationApiFactory = new ConfigurationApiFactory(
                builder.configurationModule, loggerFactory, serviceCreatorFactory);
        configurationServiceFactory = new ConfigurationServiceFactory(
                builder.configurationModule, configurationApiFactory);
        remoteConfigurationDataSourceProvider = DoubleCheck.provider(
                new RemoteConfigurationDataSourceFactory(builder.coreModule, configurationServiceFactory));
        // Combines the local and remote configuration sources. Both providers must be assigned
        // before this line.
        configurationRepositoryProvider = DoubleCheck.provider(new ConfigurationRepositoryFactory(
                builder.coreModule, localConfigurationDataSourceProvider, remoteConfigurationDataSourceProvider));
        accountModule = builder.accountModule;
        analyticsModule = builder.analyticsModule;
        activityModule = builder.activityModule;
        application = builder.application;
        formatModule = builder.formatModule;
        rootNavigatorProvider = DoubleCheck.provider(
                new RootNavigatorFactory(builder.navigatorModule, routerFactory, loggerFactory));
        emptyNavigatorProvider = DoubleCheck.provider(
                new EmptyNavigatorFactory(builder.navigatorModule, routerFactory, loggerFactory));
        businessNavigatorProvider = DoubleCheck.provider(
                new BusinessNavigatorFactory(builder.navigatorModule, routerFactory, loggerFactory));
        accountNavigatorProvider = DoubleCheck.provider(
                new AccountNavigatorFactory(builder.navigatorModule, routerFactory, loggerFactory));
        booleanStateUseCaseFactory = new BooleanStateUseCaseFactory(
                builder.configurationModule, configurationRepositoryProvider);
        loadUserUseCaseFactory = new LoadUserUseCaseFactory(
                builder.userUseCaseModule, userRepositoryProvider, analyticsRepositoryProvider);
        validatorFactory = new ValidatorFactory(builder.validationModule);
        userValidationUseCaseFactory = new UserValidationUseCaseFactory(builder.userUseCaseModule, validatorFactory);
        namesOnboardingStepFactory = new NamesOnboardingStepFactory(
                builder.coreModule, loadUserUseCaseFactory, userValidationUseCaseFactory);
        emailUseCaseFactory = new EmailUseCaseFactory(builder.userUseCaseModule);
        onboardingCompletionFactory = new OnboardingCompletionFactory(
                builder.coreModule, emailUseCaseFactory, loadUserUseCaseFactory, preferencesRepositoryFactory);
        businessAccountCheckerFactory = new BusinessAccountCheckerFactory(builder.accountModule, serviceSessionFactory);
        onboardingStepsFactory = new OnboardingStepsFactory(builder.coreModule, namesOnboardingStepFactory,
                onboardingCompletionFactory, businessAccountCheckerFactory);
        deviceInfoSourceFactory = new DeviceInfoSourceFactory(builder.deviceModule, applicationProvider);
        updateDeviceUseCaseFactory = new UpdateDeviceUseCaseFactory(builder.deviceModule, deviceInfoSourceFactory,
                preferencesStoreProvider, userDataSourceFactory, deviceHeadersFactory);
        rideNavigatorProvider = DoubleCheck.provider(
                new RideNavigatorFactory(builder.navigatorModule, routerFactory, loggerFactory));
        helpNavigatorProvider = DoubleCheck.provider(
                new HelpNavigatorFactory(builder.navigatorModule, routerFactory, loggerFactory));
        // Widest dependency list in the graph. Every navigator and factory passed here must
        // already be assigned, and the result is a single shared MainNavigator.
        mainNavigatorProvider = DoubleCheck.provider(new MainNavigatorFactory(builder.navigatorModule,
                booleanStateUseCaseFactory, deviceHeadersFactory, onboardingStepsFactory, updateDeviceUseCaseFactory,
                supportNavigatorProvider, rideNavigatorProvider, helpNavigatorProvider, rootNavigatorProvider,
                currentBookingRepositoryProvider));
        // Holds the shared MainNavigator, so navigatorHolder() and mainNavigator() return the same
        // instance.
        navigatorHolderProvider = DoubleCheck.provider(
                new NavigatorHolderFactory(builder.navigatorModule, mainNavigatorProvider));
        navigatorStateProvider = DoubleCheck.provider(
                new NavigatorStateFactory(builder.navigatorModule, routerFactory, loggerFactory));
        userSettingsApiFactory = new UserSettingsApiFactory(builder.userApiModule, loggerFactory, serviceCreatorFactory);
        userSettingsDataSourceFactory = new UserSettingsDataSourceFactory(builder.userApiModule, userSettingsApiFactory);
        userSettingsRepositoryProvider = DoubleCheck.provider(new UserSettingsRepositoryFactory(
                builder.userRepositoryModule, userSettingsDataSourceFactory, userSettingsRemoteDataSourceProvider));
        deviceModule = builder.deviceModule;
        userApiModule = builder.userApiModule;
        apiModule = builder.apiModule;
    }

    /**
     * All methods that only call a DoubleCheck provider return the same instance on every call.
     * The other methods build a new object on each call.
     */
    @Override
    public NavigatorHolder navigatorHolder() {
        return navigatorHolderProvider.get();
    }

    @Override
    public MainNavigator mainNavigator() {
        return mainNavigatorProvider.get();
    }

    @Override
    public DateFormatter longDateFormatter() {
        // `throw null` raises a NullPointerException. Any provision whose module was left null in
        // the Builder fails this way when called, not at construction.
        if (formatModule == null) {
            throw null;
        }
        LongDateFormatter formatter = new LongDateFormatter();
        // A constructor result is never null, so this check cannot fail here. It only mirrors the
        // non-null contract shared by every provision.
        Preconditions.checkNotNull(formatter, "Cannot return null from a non-@Nullable @Provides method");
        return formatter;
    }

    @Override
    public AmountFormatter amountFormatter() {
        if (formatModule == null) {
            throw null;
        }
        IntegerAmountFormatter formatter = new IntegerAmountFormatter();
        Preconditions.checkNotNull(formatter, "Cannot return null from a non-@Nullable @Provides method");
        return formatter;
    }

    @Override
    public EmailOnboardingStore emailOnboardingStore() {
        // Returns the preferences repository typed as EmailOnboardingStore. Each call builds a new
        // one over the shared preferences store.
        return PreferencesRepositoryFactory.providePreferencesRepository(coreModule, preferencesStoreProvider.get());
    }

    /**
     * New prompt store per call over the shared preferences store. The module is checked before
     * the store, so a missing CoreModule is reported first.
     */
    @Override
    public FirstInstallPromptRepository firstInstallPromptRepository() {
        CoreModule coreModule = this.coreModule;
        PreferencesStore preferencesStore = preferencesStoreProvider.get();
        if (coreModule == null) {
            throw null;
        }
        // The store is checked here as well as in the factory, so a null store fails with a
        // named-argument error rather than later inside the constructor.
        if (preferencesStore == null) {
            Intrinsics.checkNotNullParameter(preferencesStore, "preferencesRepository");
            throw null;
        }
        FirstInstallPromptStore promptStore = new FirstInstallPromptStore(preferencesStore);
        Preconditions.checkNotNull(promptStore, "Cannot return null from a non-@Nullable @Provides method");
        return promptStore;
    }

    /**
     * Needs the current Activity through the ResourceSource. It also builds a fresh tracker chain
     * via tracker() on every call.
     */
    @Override
    public EventTracker resourceEventTracker() {
        AnalyticsModule analyticsModule = this.analyticsModule;
        ResourceSource resourceSource =
                ProvisionChecks.provideResourceSource(activityModule, activityProviderProvider.get());
        // The tracker is obtained before the module check, so a missing AnalyticsModule still pays
        // for building the tracker first.
        Tracker tracker = tracker();
        if (analyticsModule == null) {
            throw null;
        }
        ResourceEventTracker eventTracker = new ResourceEventTracker(resourceSource, tracker);
        Preconditions.checkNotNull(eventTracker, "Cannot return null from a non-@Nullable @Provides method");
        return eventTracker;
    }

    @Override
    public Logger logger() {
        // Unscoped: a new Logger per call from the logging module.
        return LoggerFactory.provideLogger(loggingModule);
    }

    @Override
    public IntentLauncher intentLauncher() {
        return intentLauncherProvider.get();
    }

    @Override
    public EmptyNavigator emptyNavigator() {
        return emptyNavigatorProvider.get();
    }

    /**
     * Payment method source and preferences are fetched before the module null check. A null
     * DeviceModule still throws, but only after those have been built.
     */
    @Override
    public InstallationIdUseCase installationIdUseCase() {
        DeviceModule deviceModule = this.deviceModule;
        PaymentMethodSource paymentMethodSource = paymentMethodSource();
        PreferencesStore preferencesStore = preferencesStoreProvider.get();
        if (deviceModule == null) {
            throw null;
        }
        if (preferencesStore == null) {
            Intrinsics.checkNotNullParameter(preferencesStore, "appPreferences");
            throw null;
        }
        InstallationIdUseCaseImpl useCase = new InstallationIdUseCaseImpl(paymentMethodSource, preferencesStore);
        Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
        return useCase;
    }

    /**
     * Builds a new CrashlyticsLogger per call. The logging module is checked only to require its
     * presence; it supplies no argument.
     */
    @Override
    public Logger crashlyticsLogger() {
        if (loggingModule == null) {
            throw null;
        }
        CrashlyticsLogger crashlyticsLogger = new CrashlyticsLogger();
        Preconditions.checkNotNull(crashlyticsLogger, "Cannot return null from a non-@Nullable @Provides method");
        return crashlyticsLogger;
    }

    @Override
    public AccountNavigator accountNavigator() {
        return accountNavigatorProvider.get();
    }

    /**
     * Wraps the shared CurrentBookingRepository, so all submitters built here act on the same
     * booking state.
     */
    @Override
    public RatingSubmitter ratingSubmitter() {
        CoreModule coreModule = this.coreModule;
        CurrentBookingRepository currentBookingRepository = currentBookingRepositoryProvider.get();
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
    public PreferencesStore decoratedPreferencesStore() {
        return decoratedPreferencesStoreProvider.get();
    }

    @Override
    public ServiceSource serviceSource() {
        return serviceSourceProvider.get();
    }

    /**
     * Bound to the Activity current at call time. Throws when no Activity is available, for
     * example before the first one starts or between activities. Callers should not keep the
     * formatter beyond that Activity.
     */
    @Override
    public IntegerFormatter integerFormatter() {
        FormatModule formatModule = this.formatModule;
        ActivityProvider contextProvider = activityProviderProvider.get();
        if (formatModule == null) {
            throw null;
        }
        if (contextProvider == null) {
            Intrinsics.checkNotNullParameter(contextProvider, "contextProvider");
            throw null;
        }
        // getActivity() may return null, and this provision has no fallback: a null Activity ends
        // in an exception, never a null formatter.
        Activity activity = contextProvider.getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        LocalizedIntegerFormatter formatter = new LocalizedIntegerFormatter(activity);
        Preconditions.checkNotNull(formatter, "Cannot return null from a non-@Nullable @Provides method");
        return formatter;
    }

    /**
     * Each call wraps a newly built tracker, so two starters do not share a Tracker instance.
     */
    @Override
    public TrackingStarter trackingStarter() {
        AnalyticsModule analyticsModule = this.analyticsModule;
        Tracker tracker = tracker();
        if (analyticsModule == null) {
            throw null;
        }
        TrackingStarterImpl trackingStarter = new TrackingStarterImpl(tracker);
        Preconditions.checkNotNull(trackingStarter, "Cannot return null from a non-@Nullable @Provides method");
        return trackingStarter;
    }

    @Override
    public SupportNavigator supportNavigator() {
        return supportNavigatorProvider.get();
    }

    /**
     * Same Activity rule as integerFormatter(): this throws when no current Activity exists.
     */
    @Override
    public DateFormatter genericDateFormatter() {
        FormatModule formatModule = this.formatModule;
        ActivityProvider contextProvider = activityProviderProvider.get();
        if (formatModule == null) {
            throw null;
        }
        if (contextProvider == null) {
            Intrinsics.checkNotNullParameter(contextProvider, "contextProvider");
            throw null;
        }
        Activity activity = contextProvider.getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        GenericDateFormatter formatter = new GenericDateFormatter(activity);
        Preconditions.checkNotNull(formatter, "Cannot return null from a non-@Nullable @Provides method");
        return formatter;
    }

    @Override
    public CurrentFareRepository currentFareRepository() {
        return currentFareRepositoryProvider.get();
    }

    /**
     * Both booking repositories are shared singletons, so offer events read the same fare and
     * booking state the rest of the app writes.
     */
    @Override
    public EventTracker bookingOfferTracker() {
        AnalyticsModule analyticsModule = this.analyticsModule;
        CurrentFareRepository currentFareRepository = currentFareRepositoryProvider.get();
        CurrentBookingRepository currentBookingRepository = currentBookingRepositoryProvider.get();
        Tracker tracker = tracker();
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

    /**
     * The notification filter gets a new PaymentMethodSource per call, built from the stored
     * Application.
     */
    @Override
    public NotificationSender notificationSender() {
        DeviceModule deviceModule = this.deviceModule;
        PaymentMethodSource paymentMethodSource = paymentMethodSource();
        if (deviceModule == null) {
            throw null;
        }
        FilteredNotificationSender notificationSender = new FilteredNotificationSender(paymentMethodSource);
        Preconditions.checkNotNull(notificationSender, "Cannot return null from a non-@Nullable @Provides method");
        return notificationSender;
    }

    /**
     * Activity-independent, unlike currencyFormatter(). It can be called when no Activity is
     * present, provided CoreModule is set.
     */
    @Override
    public CurrencyFormatter defaultCurrencyFormatter() {
        if (coreModule == null) {
            throw null;
        }
        DefaultCurrencyFormatter formatter = new DefaultCurrencyFormatter();
        Preconditions.checkNotNull(formatter, "Cannot return null from a non-@Nullable @Provides method");
        return formatter;
    }

    @Override
    public DateFormatter offerDateFormatter() {
        FormatModule formatModule = this.formatModule;
        ActivityProvider contextProvider = activityProviderProvider.get();
        if (formatModule == null) {
            throw null;
        }
        if (contextProvider == null) {
            Intrinsics.checkNotNullParameter(contextProvider, "contextProvider");
            throw null;
        }
        Activity activity = contextProvider.getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        OfferDateFormatter formatter = new OfferDateFormatter(activity);
        Preconditions.checkNotNull(formatter, "Cannot return null from a non-@Nullable @Provides method");
        return formatter;
    }

    /**
     * The CoreModule check comes after the flag source and business checker are built. A null
     * CoreModule therefore fails only after serviceSession() has run.
     */
    @Override
    public BooleanStateUseCase shouldShowPromoCode() {
        CoreModule coreModule = this.coreModule;
        ConfigurationModule configurationModule = this.configurationModule;
        ConfigurationRepository configurationRepository = configurationRepositoryProvider.get();
        if (configurationModule == null) {
            throw null;
        }
        if (configurationRepository == null) {
            Intrinsics.checkNotNullParameter(configurationRepository, "configurationRepository");
            throw null;
        }
        // The flag source reads the shared configuration repository, so flag values follow
        // whatever that repository has loaded.
        DefaultFlagSource flagSource = new DefaultFlagSource(configurationRepository);
        Preconditions.checkNotNull(flagSource, "Cannot return null from a non-@Nullable @Provides method");
        // serviceSession() builds a new session per call. The checker does not see a session
        // object shared with other consumers; anything common comes through the preference stores.
        BusinessAccountChecker businessAccountChecker =
                BusinessAccountCheckerFactory.provideBusinessAccountChecker(accountModule, serviceSession());
        if (coreModule == null) {
            throw null;
        }
        ShouldShowPromoCodeImpl shouldShowPromoCode = new ShouldShowPromoCodeImpl(flagSource, businessAccountChecker);
        Preconditions.checkNotNull(shouldShowPromoCode, "Cannot return null from a non-@Nullable @Provides method");
        return shouldShowPromoCode;
    }

    @Override
    public ActivityProvider activityProvider() {
        return activityProviderProvider.get();
    }

    @Override
    public EventTracker generalEventTracker() {
        AnalyticsModule analyticsModule = this.analyticsModule;
        Tracker tracker = tracker();
        if (analyticsModule == null) {
            throw null;
        }
        GeneralEventTracker eventTracker = new GeneralEventTracker(tracker);
        Preconditions.checkNotNull(eventTracker, "Cannot return null from a non-@Nullable @Provides method");
        return eventTracker;
    }

    /**
     * Same Activity rule as the other localized formatters.
     */
    @Override
    public DateFormatter confirmationDateFormatter() {
        FormatModule formatModule = this.formatModule;
        ActivityProvider contextProvider = activityProviderProvider.get();
        if (formatModule == null) {
            throw null;
        }
        if (contextProvider == null) {
            Intrinsics.checkNotNullParameter(contextProvider, "contextProvider");
            throw null;
        }
        Activity activity = contextProvider.getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        ConfirmationDateFormatter formatter = new ConfirmationDateFormatter(activity);
        Preconditions.checkNotNull(formatter, "Cannot return null from a non-@Nullable @Provides method");
        return formatter;
    }

    /**
     * Unscoped: each call builds a new ServiceSession, a new Logger and new RequestHeaders over
     * the shared preference stores.
     */
    public final ServiceSession serviceSession() {
        return ServiceSessionFactory.provideServiceSession(networkModule, LoggerFactory.provideLogger(loggingModule),
                preferencesStoreProvider.get(), requestHeaders());
    }

    @Override
    public UserSettingsRepository userSettingsRepository() {
        return userSettingsRepositoryProvider.get();
    }

    /**
     * Both preference stores are the shared scoped instances. Only the RequestHeaders wrapper is
     * new per call.
     */
    public final RequestHeaders requestHeaders() {
        return RequestHeadersFactory.provideRequestHeaders(
                networkModule, preferencesStoreProvider.get(), decoratedPreferencesStoreProvider.get());
    }

    /**
     * Activity-independent, so it can be used without a current Activity.
     */
    @Override
    public DateFormatter shortDateFormatter() {
        if (formatModule == null) {
            throw null;
        }
        ShortDateFormatter formatter = new ShortDateFormatter();
        Preconditions.checkNotNull(formatter, "Cannot return null from a non-@Nullable @Provides method");
        return formatter;
    }

    /**
     * Uses the stored Application rather than applicationProvider. Both come from the same Builder
     * value.
     */
    @Override
    public PaymentMethodSource paymentMethodSource() {
        return PaymentMethodSourceFactory.providePaymentMethodSource(deviceModule, application);
    }

    @Override
    public SessionRepository sessionRepository() {
        return sessionRepositoryProvider.get();
    }

    /**
     * Wraps the shared booking repository and a freshly built tracker.
     */
    @Override
    public EventTracker elnoViaTracker() {
        AnalyticsModule analyticsModule = this.analyticsModule;
        CurrentBookingRepository currentBookingRepository = currentBookingRepositoryProvider.get();
        Tracker tracker = tracker();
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
    public ConfigurationRepository configurationRepository() {
        return configurationRepositoryProvider.get();
    }

    /**
     * Builds the user-data repository by hand with a new session and tracker, while every
     * repository argument is a shared singleton. Clearing therefore acts on the same instances
     * other consumers hold.
     */
    @Override
    public ClearUserCache clearUserCache() {
        return UserDataRepositoryFactory.provideUserDataRepository(coreModule, userRemoteDataSourceProvider.get(),
                userSettingsRemoteDataSourceProvider.get(), currentBookingRepositoryProvider.get(),
                currentFareRepositoryProvider.get(), serviceSession(), sessionRepositoryProvider.get(),
                rideRepositoryProvider.get(), tracker());
    }

    @Override
    public NavigatorState navigatorState() {
        return navigatorStateProvider.get();
    }

    /**
     * Same Activity rule as the other localized formatters.
     */
    @Override
    public DateFormatter monthDayDateFormatter() {
        FormatModule formatModule = this.formatModule;
        ActivityProvider contextProvider = activityProviderProvider.get();
        if (formatModule == null) {
            throw null;
        }
        if (contextProvider == null) {
            Intrinsics.checkNotNullParameter(contextProvider, "contextProvider");
            throw null;
        }
        Activity activity = contextProvider.getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        MonthDayDateFormatter formatter = new MonthDayDateFormatter(activity);
        Preconditions.checkNotNull(formatter, "Cannot return null from a non-@Nullable @Provides method");
        return formatter;
    }

    /**
     * Same Activity rule as the other localized formatters.
     */
    @Override
    public PriceFormatter localizedPriceFormatter() {
        FormatModule formatModule = this.formatModule;
        ActivityProvider contextProvider = activityProviderProvider.get();
        if (formatModule == null) {
            throw null;
        }
        if (contextProvider == null) {
            Intrinsics.checkNotNullParameter(contextProvider, "contextProvider");
            throw null;
        }
        Activity activity = contextProvider.getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        LocalizedPriceFormatter formatter = new LocalizedPriceFormatter(activity);
        Preconditions.checkNotNull(formatter, "Cannot return null from a non-@Nullable @Provides method");
        return formatter;
    }

    @Override
    public RootNavigator rootNavigator() {
        return rootNavigatorProvider.get();
    }

    /**
     * Every call rebuilds the whole tracker chain: app id, emitter, tracker and repository.
     * Nothing here is cached, so callers that need one instance should keep the result.
     */
    @Override
    public Tracker tracker() {
        AnalyticsModule analyticsModule = this.analyticsModule;
        Logger logger = LoggerFactory.provideLogger(loggingModule);
        AnalyticsModule trackerModule = this.analyticsModule;
        return AnalyticsRepositoryProvider.provideAnalyticsRepository(analyticsModule, logger,
                TrackerProvider.provideTracker(trackerModule,
                        AnalyticsAppIdProvider.provideAnalyticsAppId(trackerModule, application),
                        EmitterProvider.provideEmitter(this.analyticsModule, application), application));
    }

    /**
     * Unlike defaultCurrencyFormatter(), this one needs a current Activity and throws without one.
     */
    @Override
    public CurrencyFormatter currencyFormatter() {
        CoreModule coreModule = this.coreModule;
        ActivityProvider contextProvider = activityProviderProvider.get();
        if (coreModule == null) {
            throw null;
        }
        if (contextProvider == null) {
            Intrinsics.checkNotNullParameter(contextProvider, "contextProvider");
            throw null;
        }
        Activity activity = contextProvider.getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        CurrencyAmountFormatter formatter = new CurrencyAmountFormatter(activity);
        Preconditions.checkNotNull(formatter, "Cannot return null from a non-@Nullable @Provides method");
        return formatter;
    }

    /**
     * Same Activity rule as the other localized formatters.
     */
    @Override
    public PriceFormatter percentageFormatter() {
        FormatModule formatModule = this.formatModule;
        ActivityProvider contextProvider = activityProviderProvider.get();
        if (formatModule == null) {
            throw null;
        }
        if (contextProvider == null) {
            Intrinsics.checkNotNullParameter(contextProvider, "contextProvider");
            throw null;
        }
        Activity activity = contextProvider.getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        PercentageFormatter formatter = new PercentageFormatter(activity);
        Preconditions.checkNotNull(formatter, "Cannot return null from a non-@Nullable @Provides method");
        return formatter;
    }

    @Override
    public CurrentBookingRepository currentBookingRepository() {
        return currentBookingRepositoryProvider.get();
    }

    @Override
    public PreferencesStore preferencesStore() {
        return preferencesStoreProvider.get();
    }

    /**
     * Step order matches OnboardingCompletionFactory: email use case, load-user use case, then the
     * store. The user repository is shared; the use cases and tracker are new per call.
     */
    @Override
    public StepCompletionUseCase emailStepCompletionUseCase() {
        return OnboardingCompletionFactory.provideStepCompletion(coreModule,
                EmailUseCaseFactory.provideEmailUseCase(userUseCaseModule),
                LoadUserUseCaseFactory.provideLoadUserUseCase(userUseCaseModule, userRepositoryProvider.get(), tracker()),
                emailOnboardingStore());
    }

    /**
     * Rebuilds the api client, error mapper, service creator and user api per call, but reuses the
     * shared OkHttp client, so interceptors and connection state are common.
     */
    @Override
    public UpdateDeviceUseCase updateDeviceUseCase() {
        DeviceModule deviceModule = this.deviceModule;
        DeviceInfoSource deviceInfoSource = DeviceInfoSourceFactory.provideDeviceInfoSource(deviceModule, application);
        PreferencesStore preferencesStore = preferencesStoreProvider.get();
        UserApiModule userApiModule = this.userApiModule;
        Logger logger = LoggerFactory.provideLogger(loggingModule);
        ApiModule apiModule = this.apiModule;
        // ApiModule supplies host, converter and client, so all three must come from the same
        // module instance.
        OkHttpClient apiClient = ApiClientFactory.provideApiClient(apiModule, ApiHostFactory.provideHost(apiModule),
                okHttpClientProvider.get(), ApiConverterFactory.provideConverter(this.apiModule));
        ApiModule errorModule = this.apiModule;
        return UpdateDeviceUseCaseFactory.provideUpdateDeviceUseCase(deviceModule, deviceInfoSource, preferencesStore,
                UserDataSourceFactory.provideUserDataSource(userApiModule,
                        UserApiFactory.provideUserApi(userApiModule, logger,
                                ServiceCreatorFactory.provideServiceCreator(apiModule, apiClient,
                                        ErrorMapperFactory.provideErrorMapper(errorModule,
                                                ErrorParserFactory.provideErrorParser(errorModule))))),
                DeviceHeadersFactory.provideDeviceHeaders(networkModule, requestHeaders()));
    }

    @Override
    public UserRepository userRepository() {
        return userRepositoryProvider.get();
    }

    @Override
    public BusinessNavigator businessNavigator() {
        return businessNavigatorProvider.get();
    }

    @Override
    public UrlOpener urlOpener() {
        return urlOpenerProvider.get();
    }

    @Override
    public OkHttpClient okHttpClient() {
        return okHttpClientProvider.get();
    }

    @Override
    public RideRepository rideRepository() {
        return rideRepositoryProvider.get();
    }

    /**
     * Same user repository as the email step; validator and use cases are created new on each
     * call.
     */
    @Override
    public StepCompletionUseCase namesStepCompletionUseCase() {
        return NamesOnboardingStepFactory.provideNamesOnboardingStep(coreModule,
                LoadUserUseCaseFactory.provideLoadUserUseCase(userUseCaseModule, userRepositoryProvider.get(), tracker()),
                UserValidationUseCaseFactory.provideUserValidationUseCase(userUseCaseModule,
                        ValidatorFactory.provideValidator(validationModule)));
    }

    /**
     * Every field must be set before the component is built. Null modules are not rejected here
     * and only fail when a provision that uses them runs.
     */
    public static final class Builder {
        public CoreModule coreModule;
        public LoggingModule loggingModule;
        public ApiModule apiModule;
        public NetworkModule networkModule;
        public DeviceModule deviceModule;
        public UserRepositoryModule userRepositoryModule;
        public BookingModule bookingModule;
        public AnalyticsModule analyticsModule;
        public RouterModule routerModule;
        public NavigatorModule navigatorModule;
        public UserApiModule userApiModule;
        public UserUseCaseModule userUseCaseModule;
        public ValidationModule validationModule;
        public ConfigurationModule configurationModule;
        public AccountModule accountModule;
        public ActivityModule activityModule;
        public FormatModule formatModule;
        /**
         * Backs applicationProvider, the application field and all Application-bound sources.
         */
        public Application application;
        public String versionName;

        public Builder() {}
    }
}
