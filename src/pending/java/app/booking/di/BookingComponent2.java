/*
 * Builds the object graph for the booking activity. The constructor copies a filled Builder and
 * wires a chain of network providers that ends in one booking repository. Each public accessor
 * then builds the requested navigator, repository, use case or view model on demand, from the
 * copied modules and from parentComponent. Within this class only the booking repository goes
 * through DoubleCheck; no other accessor keeps its result. Accessors call one another freely, so
 * fetchCurrentBookingUseCase(), retrofitBuilder() and nativePayRepository() run many times while
 * one view model is assembled. The four view-model accessors end by asking the activity's
 * ViewModelProvider, so an instance already stored there wins over the graph just built.
 */
package app.booking.di;

import app.eta.network.EtaApi;
import app.booking.data.remote.eta.EtaDataSource;
import app.booking.data.remote.fleet.FleetApi;
import app.booking.data.remote.fleet.FleetRepositoryImpl;
import app.booking.di.delivery.DeliveryOrderViewModelFactory;
import app.offer.OfferViewModelFactory;
import app.offer.domain.FleetRepository;
import app.booking.domain.usecase.clearbooking.ClearCurrentBookingUseCase;
import app.booking.domain.usecase.clearbooking.ClearCurrentBookingUseCaseImpl;
import app.usecase.currentbooking.fetchupdate.FetchAndUpdateCurrentBookingAsync;
import app.usecase.currentbooking.fetchupdate.FetchAndUpdateCurrentBookingSync;
import app.usecase.currentbooking.fetchupdate.FetchAndUpdateCurrentBookingUseCase;
import app.booking.domain.usecase.deliveryaddress.FetchDeliveryAddressUseCase;
import app.booking.domain.usecase.deliveryinfo.GetDeliveryInfoUseCase;
import app.booking.domain.usecase.eta.FetchEtaUseCase;
import app.booking.domain.usecase.fleets.FetchBookingFleetsUseCase;
import app.booking.domain.usecase.fleets.FetchFleetsUseCase;
import app.booking.domain.usecase.hascurrentbooking.HasCurrentBookingUseCase;
import app.booking.domain.usecase.hascurrentbooking.HasCurrentBookingUseCaseImpl;
import app.booking.domain.usecase.location.FetchUserLocationUseCase;
import app.booking.domain.usecase.offers.FetchBookingOffersUseCase;
import app.booking.domain.usecase.payment.SelectDefaultPaymentMethodUseCase;
import app.booking.navigation.PlaceBookingCoordinatorImpl;
import app.booking.navigation.delivery.PlaceDeliveryCoordinatorImpl;
import app.booking.map.BookingViewModel;
import app.booking.delivery2.DeliveryOrderViewModel;
import app.booking.delivery2.DeliveryOrderViewModelImpl;
import app.booking.presentation.zenrinix.di.ZenriNixModule;
import app.booking.presentation.zenrinix.navigation.ZenriNixNavigator;
import app.booking.presentation.zenrinix.navigation.ZenriNixNavigatorImpl;
import app.booking.presentation.driversaround.DriversAroundMeViewModel;
import app.pickup.DriversAroundMeViewModelFactory;
import app.pickup.DriversAroundMeViewModelImpl;
import app.booking.offer.OfferViewModel;
import app.booking.offer.OfferViewModelImpl;
import app.core.NetworkClient;
import app.core.context.ContextProvider;
import app.core.currency.CurrencyFormatter;
import app.core.data.source.account.AccountLocalDataSource;
import app.core.data.source.location.AndroidLocationRepository;
import app.core.data.source.payment.NativePayRepository;
import app.core.data.source.payment.PaymentApi;
import app.core.data.source.payment.PaymentMethodsCache;
import app.core.data.source.permission.AndroidPermissionRepository;
import app.core.data.source.review.ReviewPreferences;
import app.core.di.ActivityNavigatorFactory;
import app.component.AppComponent;
import app.core.di.NavigatorModule;
import app.core.di.account.AccountLocalDataSourceFactory;
import app.core.di.account.AccountModule;
import app.di.factory.AccountRepositoryFactory;
import app.core.di.account.AccountSynchronizerFactory;
import app.core.di.account.BusinessAccountsRepositoryFactory;
import app.core.di.account.RefreshAccountsUseCaseFactory;
import app.core.di.address.AddressModule;
import app.component.AppModule;
import app.di.map.BookingApiClientFactory;
import app.di.map.BookingRemoteDataSourceFactory;
import app.di.map.BookingRepositoryFactory;
import app.di.map.MapHelper;
import app.di.map.ElnoViaApiClientFactory;
import app.di.map.ElnoViaRemoteDataSourceFactory;
import app.core.di.businessaccount.BusinessAccountModule;
import app.core.di.businessaccount.IsBusinessAccountUseCaseFactory;
import app.di.kit.ConfigurationFlagFactory;
import app.core.di.configuration.ConfigurationModule;
import app.core.di.customfields.CustomFieldsModule;
import app.core.di.drivers.DriversModule;
import app.core.di.fare.FareModule;
import app.core.di.favourites.FavouritesModule;
import app.core.di.history.HistoryModule;
import app.network.di.AppHeaders;
import app.network.di.GsonConverterFactoryProvider;
import app.network.di.GsonProvider;
import app.network.di.LoggingInterceptorProvider;
import app.network.di.OkHttpClientProvider;
import app.network.di.ProductVersionInterceptorProvider;
import app.network.di.RetrofitBuilderProvider;
import app.core.di.notifications.NotificationsModule;
import app.core.di.payment.PaymentModule;
import app.core.di.profile.FetchUserNameUseCaseFactory;
import app.core.di.profile.ProfileModule;
import app.core.di.review.AppReviewModule;
import app.core.di.support.SupportModule;
import app.core.domain.repository.account.AccountCacheRepository;
import app.core.domain.repository.account.AccountRepository;
import app.core.domain.repository.account.BusinessAccountsRepository;
import app.core.domain.repository.address.AddressRepository;
import app.core.domain.repository.booking.BookingRepository;
import app.data.configuration.ConfigurationRepository;
import app.core.domain.repository.currentbooking.CurrentBookingRepository;
import app.core.domain.repository.currentcustomfields.CurrentCustomFieldsRepository;
import app.core.domain.repository.currentfare.CurrentFareRepository;
import app.core.domain.repository.currentfleets.CurrentFleetsRepository;
import app.core.domain.repository.customfields.CustomFieldsRepository;
import app.domain.fare2.FareRepository;
import app.core.domain.repository.favourites.FavouritesRepository;
import app.core.domain.repository.notifications.NotificationsRepository;
import app.core.domain.repository.payment.PaymentMethodsRepository;
import app.core.domain.repository.preferences.PreferencesRepository;
import app.core.domain.repository.profile.ProfileRepository;
import app.domain.user2.UserRepository;
import app.core.domain.usecase.addresssearch.FetchAddressByTextUseCase;
import app.domain.address3.AddressSuggestionsUseCase;
import app.core.domain.usecase.analytics.event.TrackEventUseCase;
import app.usecase.bookingdate.GetBookingDateUseCase;
import app.domain.bookingnotes.HasBookingNotesUseCase;
import app.core.domain.usecase.bookingnotes.HasBookingNotesUseCaseImpl;
import app.core.domain.usecase.bookingpayment.FetchBookingPaymentMethodUseCase;
import app.core.domain.usecase.bookingstate.FetchBookingStateUseCase;
import app.core.domain.usecase.businessaccount.IsBusinessAccountUseCase;
import app.core.domain.usecase.businessaccounts.FetchBusinessAccountsUseCase;
import app.usecase.cancel.CancelBookingUseCase;
import app.core.domain.usecase.configuration.ConfigurationValueUseCase;
import app.core.domain.usecase.contact.FetchContactDetailsUseCase;
import app.core.domain.usecase.coupon.SetCurrentSelectedCouponUseCase;
import app.core.domain.usecase.coupon.SetCurrentSelectedCouponUseCaseImpl;
import app.booking.create.ConfirmBookingUseCase;
import app.core.domain.usecase.createbooking.ConfirmDeliveryBookingUseCase;
import app.core.domain.usecase.createbooking.CreateBookingUseCase;
import app.booking.repository2.FetchCurrentBookingUseCase;
import app.core.domain.usecase.currentfleet.FetchCurrentFleetUseCase;
import app.core.domain.usecase.currentfleet.FetchCurrentFleetUseCaseImpl;
import usecase.currentoffer.FetchCurrentOfferUseCase;
import app.core.domain.usecase.customfields.FetchCustomFieldsUseCase;
import app.core.domain.usecase.deliverychip.ShouldShowDeliveryChipUseCase;
import app.usecase.savedeliveryinfo.SaveDeliveryInfoUseCase;
import app.core.domain.usecase.drivers.FetchDriversAroundUseCase;
import app.core.domain.usecase.fare.FetchCurrentBookingFareUseCase;
import app.core.domain.usecase.fare.FetchOfferFareUseCase;
import app.core.domain.usecase.fetchuser.FetchUserUseCase;
import app.core.domain.usecase.geocoding.FetchAddressForCoordinatesUseCase;
import app.domain.invert.InvertBookingAddressesUseCase;
import app.core.domain.usecase.logout.LogoutUseCase;
import app.core.domain.usecase.nativepay.IsNativePayAvailableUseCase;
import app.core.domain.usecase.payment.FetchCurrentPaymentMethodForSelectedIdUseCase;
import app.core.domain.usecase.payment.FetchCurrentPaymentMethodUseCase;
import app.core.domain.usecase.payment.FetchOfferPaymentMethodUseCase;
import app.core.domain.usecase.price.FetchBookingPriceUseCase;
import app.core.domain.usecase.profile.FetchProfileUseCase;
import app.core.domain.usecase.refreshaccounts.RefreshAccountsUseCase;
import app.core.domain.usecase.review.ShouldAskForReviewUseCase;
import app.core.domain.usecase.savedcards.FetchSavedCardsUseCase;
import app.core.domain.usecase.saveoffer.SaveBookingOfferUseCase;
import app.core.domain.usecase.saveoffer.SaveBookingOfferUseCaseImpl;
import app.core.domain.usecase.selectedpayment.SetCurrentSelectedPaymentMethodIdUseCase;
import app.core.domain.usecase.session.ClearSessionUseCase;
import app.usecase.payment.SetCurrentPaymentMethodUseCase;
import app.usecase.payment.SetCurrentPaymentMethodUseCaseImpl;
import c.a.c.s.d.switchaccount.SwitchAccountUseCase;
import app.core.domain.usecase.updatebooking.UpdateCurrentBookingUseCase;
import app.core.domain.usecase.user.FetchUserDetailsUseCase;
import app.domain.fetchusername.FetchUserNameUseCase;
import app.format.DateFormatter;
import app.format.IntegerFormatter;
import app.format.PriceFormatter;
import app.fare.format.FareFormatter;
import app.logging.Logger;
import app.core.navigation.ActivityNavigator;
import app.core.navigation.DateTimeNavigator;
import app.core.navigation.PhoneNavigator;
import app.core.navigation.PlaceBookingCoordinator;
import app.core.navigation.PlaceDeliveryCoordinator;
import app.core.navigation.favourites.FavouritesFlowNavigator;
import app.core.navigation.history.HistoryFlowNavigator;
import app.core.navigation.payments.PaymentsFlowNavigator;
import app.core.navigation.settings.SettingsFlowNavigator;
import app.core.navigation.tips.TipsFlowNavigator;
import app.core.session.SessionManager;
import app.main.di.menu.MenuModule;
import app.menu2.MenuViewModelFactory;
import app.main.di.navigation.DrawerModule;
import app.main.di.navigation.ExternalAppsModule;
import app.main.di.navigation.PhoneNavigatorFactory;
import app.main.di.navigation.PlayStoreModule;
import app.main.navigation.PlayStoreNavigator;
import app.support.MenuNavigator;
import app.main.presentation.checkout.di.CheckoutModule;
import app.menu.MenuViewModel;

import com.belronex.booking.presentation.BookingActivity;
import com.belronex.passengerapp.PassengerAppApplication;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import m.z.u_2;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Component wiring for the booking screen. Provider calls are inlined, so a missing module
 * fails with the same null pointer failure the module call would have raised.
 */
public final class BookingComponent2 implements BookingComponent {
    /**
     * Copied from the Builder and never passed to any constructor. Many accessors read it into a
     * local and throw a NullPointerException through throw null when it is absent, so it acts as a
     * gate on construction. bookingViewModel() also reads its activity field for the location and
     * permission repositories.
     */
    public ActivityModule activityModule;
    /**
     * Source of app-wide objects: repositories, loggers, formatters, navigators and session
     * objects. Every value taken from it is passed to Preconditions.checkNotNull, so a null from
     * the parent fails at once with a NullPointerException instead of reaching a constructor.
     */
    public AppComponent parentComponent;
    /**
     * Passed into the offer, booking, drivers-around-me, delivery and menu view model factories.
     */
    public PassengerAppApplication application;
    /**
     * Handed to the constructor's booking API client and remote data source factories, and to the
     * builders behind fetchCurrentBookingUseCase(), createBookingUseCase() and
     * cancelBookingUseCase().
     */
    public AppModule appModule;
    /**
     * Adapter over parentComponent.logger(). The two API client factories receive this Provider
     * instead of a Logger, and the parent is queried again each time get() runs.
     */
    public LoggerProvider loggerProvider;
    /**
     * configFactory holds the logging interceptor provider, httpFactory the product-version
     * interceptor provider, interceptorFactory the OkHttp client provider, dispatcherFactory the
     * Gson provider, interceptorsFactory the converter factory provider and okHttpBuilderFactory
     * the Retrofit builder provider. In this class they are read only by the constructor, to feed
     * the booking and ElnoVia API clients. The other accessors rebuild the same chain through
     * retrofitBuilder().
     */
    public LoggingInterceptorProvider configFactory;
    public ClientProvider clientProvider;
    public ProductVersionInterceptorProvider httpFactory;
    public OkHttpClientProvider interceptorFactory;
    public GsonProvider dispatcherFactory;
    public GsonConverterFactoryProvider interceptorsFactory;
    public RetrofitBuilderProvider okHttpBuilderFactory;
    /**
     * bookingRepositoryFactory holds the booking API client factory, and mapperFactory the booking
     * remote data source built on it. fleetRepositoryFactory and fleetMapperFactory are the
     * ElnoVia pair, built from the Builder's mapHelper.
     */
    public BookingApiClientFactory bookingRepositoryFactory;
    public BookingRemoteDataSourceFactory mapperFactory;
    public ElnoViaApiClientFactory fleetRepositoryFactory;
    public ElnoViaRemoteDataSourceFactory fleetMapperFactory;
    /**
     * Passed to BookingRepositoryFactory, so the repository reaches the parent's current booking
     * repository through a Provider rather than a fixed object.
     */
    public CurrentBookingProvider currentBookingProvider;
    /**
     * DoubleCheck wrapper. The first get() builds the BookingRepository from the booking and
     * ElnoVia remote sources and the current booking provider. Later calls return that same
     * instance, so every accessor here that calls get() shares one repository.
     */
    public Provider<BookingRepository> bookingRepositoryProvider;
    /**
     * Module fields from here on are copied from the Builder as they are, with no checks. A null
     * module fails only when an accessor uses it. zenriNixModule and bookingNetworkModule fail
     * through explicit throw null checks. The others are passed straight to the provider calls
     * that take them.
     */
    public AddressModule addressModule;
    public AppHeaders networkModule;
    public ConfigurationModule configurationModule;
    public BusinessAccountModule businessAccountModule;
    public AccountModule accountModule;
    public BookingNetworkModule bookingNetworkModule;
    public DrawerModule drawerModule;
    public NavigatorModule navigatorModule;
    public ExternalAppsModule externalAppsModule;
    public DriversModule driversModule;
    /**
     * The activity whose ViewModelProvider stores the offer, drivers-around-me, booking, delivery
     * and menu view models. It is kept apart from activityModule.activity, which
     * bookingViewModel() uses for location and permission access.
     */
    public BookingActivity activity;
    public MenuModule menuModule;
    public ProfileModule profileModule;
    public AppReviewModule reviewModule;
    public SupportModule supportModule;
    public NotificationsModule notificationsModule;
    public FareModule fareModule;
    public PaymentModule paymentModule;
    public CheckoutModule checkoutModule;
    public CustomFieldsModule customFieldsModule;
    public FavouritesModule favouritesModule;
    public HistoryModule historyModule;
    public PlayStoreModule playStoreModule;
    public ZenriNixModule zenriNixModule;

    /**
     * Copies the Builder and wires the provider chain. The constructor calls no parentComponent
     * method itself, because the three nested adapters only store the reference until their get()
     * runs. BookingRepository creation waits for the first bookingRepositoryProvider.get().
     */
    public BookingComponent2(Builder builder) {
        this.activityModule = builder.activityModule;
        // The chained assignment stores the parent and keeps a local for LoggerProvider. The other
        // two adapters read builder.parentComponent directly, which is the same reference.
        AppComponent appComponent = this.parentComponent = builder.parentComponent;
        this.application = builder.application;
        this.appModule = builder.appModule;
        this.loggerProvider = new LoggerProvider(appComponent);
        this.configFactory = LoggingInterceptorProvider.create(builder.networkModule);
        // ClientProvider supplies the parent's Interceptor. It goes to the OkHttp client provider
        // together with the logging and product-version interceptor providers.
        this.clientProvider = new ClientProvider(builder.parentComponent);
        ProductVersionInterceptorProvider productVersionInterceptorProvider = this.httpFactory = ProductVersionInterceptorProvider.create(builder.networkModule);
        // Each create call needs the provider built just before it. The order must stay:
        // interceptors, then client, Gson, converter, Retrofit builder, API clients, remote data
        // sources and finally the repository.
        this.interceptorFactory = OkHttpClientProvider.create(builder.networkModule, this.configFactory, this.clientProvider, productVersionInterceptorProvider);
        GsonProvider gsonProvider = this.dispatcherFactory = GsonProvider.create(builder.networkModule);
        GsonConverterFactoryProvider gsonConverterFactoryProvider = this.interceptorsFactory = GsonConverterFactoryProvider.create(builder.networkModule, gsonProvider);
        RetrofitBuilderProvider retrofitBuilderProvider = this.okHttpBuilderFactory = RetrofitBuilderProvider.create(builder.networkModule, this.interceptorFactory, gsonConverterFactoryProvider);
        // The booking API client receives the logger adapter and the Retrofit builder provider.
        // The booking remote data source in mapperFactory is built on top of it.
        BookingApiClientFactory bookingApiClientFactory = this.bookingRepositoryFactory = BookingApiClientFactory.create(builder.appModule, this.loggerProvider, retrofitBuilderProvider);
        this.mapperFactory = BookingRemoteDataSourceFactory.create(builder.appModule, bookingApiClientFactory);
        // The ElnoVia client reuses the same Retrofit builder provider as the booking client.
        // builder.mapHelper is read only here and on the next line; the component keeps no copy of
        // it.
        ElnoViaApiClientFactory elnoViaApiClientFactory = this.fleetRepositoryFactory = ElnoViaApiClientFactory.create(builder.mapHelper, this.loggerProvider, this.okHttpBuilderFactory);
        this.fleetMapperFactory = ElnoViaRemoteDataSourceFactory.create(builder.mapHelper, elnoViaApiClientFactory);
        CurrentBookingProvider bookingProvider = this.currentBookingProvider = new CurrentBookingProvider(builder.parentComponent);
        // DoubleCheck.provider wraps the factory so the repository is built once, on the first
        // get(), and then reused. Without it, every bookingRepositoryProvider.get() would
        // construct its own repository and both remote sources.
        this.bookingRepositoryProvider = DoubleCheck.provider(BookingRepositoryFactory.create(builder.appModule, this.mapperFactory, this.fleetMapperFactory, bookingProvider));
        // These copies come after the provider chain, but the chain reads builder fields directly,
        // so the order of these assignments does not affect it.
        this.addressModule = builder.addressModule;
        this.networkModule = builder.networkModule;
        this.configurationModule = builder.configurationModule;
        this.businessAccountModule = builder.businessAccountModule;
        this.accountModule = builder.accountModule;
        this.bookingNetworkModule = builder.bookingNetworkModule;
        this.drawerModule = builder.drawerModule;
        this.navigatorModule = builder.navigatorModule;
        this.externalAppsModule = builder.externalAppsModule;
        this.driversModule = builder.driversModule;
        this.activity = builder.activity;
        this.menuModule = builder.menuModule;
        this.profileModule = builder.profileModule;
        this.reviewModule = builder.reviewModule;
        this.supportModule = builder.supportModule;
        this.notificationsModule = builder.notificationsModule;
        this.fareModule = builder.fareModule;
        this.paymentModule = builder.paymentModule;
        this.checkoutModule = builder.checkoutModule;
        this.customFieldsModule = builder.customFieldsModule;
        this.favouritesModule = builder.favouritesModule;
        this.historyModule = builder.historyModule;
        this.playStoreModule = builder.playStoreModule;
        this.zenriNixModule = builder.zenriNixModule;
    }

    /**
     * Builds the asynchronous fetch-and-update use case from the shared booking repository and the
     * parent's current booking repository.
     */
    public final FetchAndUpdateCurrentBookingUseCase fetchAndUpdateCurrentBookingAsyncUseCase() {
        ZenriNixModule zenriNixModule = this.zenriNixModule;
        // This get() may trigger the one-time construction of the BookingRepository and its whole
        // provider chain, if no earlier accessor has done so.
        BookingRepository bookingRepository = bookingRepositoryProvider.get();
        CurrentBookingRepository currentBookingRepository = parentComponent.currentBookingRepository();
        Preconditions.checkNotNull(currentBookingRepository, "Cannot return null from a non-@Nullable component method");
        // The parent component is queried before the module null check, so a missing
        // zenriNixModule surfaces only after the repository lookups have run. The module
        // itself is not passed on; it only gates construction.
        if (zenriNixModule == null) {
            throw null;
        }
        // Kotlin's checkParameterIsNotNull throws with the parameter name when a value is null.
        // This matches the non-null parameters of the constructor that follows.
        Intrinsics.checkParameterIsNotNull(bookingRepository, "bookingRepository");
        Intrinsics.checkParameterIsNotNull(currentBookingRepository, "currentBookingRepository");
        FetchAndUpdateCurrentBookingAsync useCase = new FetchAndUpdateCurrentBookingAsync(bookingRepository, currentBookingRepository);
        // A constructor call never yields null, so this check always passes. It keeps the same
        // result contract as the module-provided objects elsewhere.
        Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
        return useCase;
    }

    /**
     * Takes the same inputs as the async variant, with the same order of lookups and
     * zenriNixModule check. Only the constructed class, FetchAndUpdateCurrentBookingSync, differs,
     * so callers pick the behaviour by choosing the accessor.
     */
    public final FetchAndUpdateCurrentBookingUseCase fetchAndUpdateCurrentBookingSyncUseCase() {
        ZenriNixModule zenriNixModule = this.zenriNixModule;
        BookingRepository bookingRepository = bookingRepositoryProvider.get();
        CurrentBookingRepository currentBookingRepository = parentComponent.currentBookingRepository();
        Preconditions.checkNotNull(currentBookingRepository, "Cannot return null from a non-@Nullable component method");
        if (zenriNixModule == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(bookingRepository, "bookingRepository");
        Intrinsics.checkParameterIsNotNull(currentBookingRepository, "currentBookingRepository");
        FetchAndUpdateCurrentBookingSync useCase = new FetchAndUpdateCurrentBookingSync(bookingRepository, currentBookingRepository);
        Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
        return useCase;
    }

    /**
     * Passes paymentModule three inputs: one built from the parent's user preferences, one built
     * over a new nativePayRepository(), and paymentMethodsRepository(). One call therefore builds
     * two native pay repositories, one here and one inside paymentMethodsRepository(). It also
     * builds two Retrofit builders inside paymentMethodsRepository().
     */
    public final FetchCurrentPaymentMethodUseCase fetchCurrentPaymentMethodUseCase() {
        PaymentModule paymentModule = this.paymentModule;
        PreferencesRepository userPreferencesRepository = parentComponent.userPreferencesRepository();
        Preconditions.checkNotNull(userPreferencesRepository, "Cannot return null from a non-@Nullable component method");
        // The preferences come from userPreferencesRepository(), not preferencesRepository().
        // These are distinct parent accessors, and the default payment method use case in
        // offerViewModel() takes the other one.
        return u_2.p4(paymentModule, u_2.B4(paymentModule, userPreferencesRepository), u_2.K4(this.paymentModule, nativePayRepository()), paymentMethodsRepository());
    }

    /**
     * Builds an ActivityNavigator through NavigatorModule from the parent's navigator logger and
     * context provider. placeBookingCoordinator() uses it next to a separate drawer navigator
     * built from the same two inputs.
     */
    public final ActivityNavigator activityNavigator() {
        NavigatorModule navigatorModule = this.navigatorModule;
        // navigatorLogger() is a different parent accessor from logger(). activityNavigator() and
        // the drawer navigator use it, while phoneNavigator(), the repositories and the network
        // clients use logger().
        Logger logger = parentComponent.navigatorLogger();
        Preconditions.checkNotNull(logger, "Cannot return null from a non-@Nullable component method");
        ContextProvider contextProvider = parentComponent.contextProvider();
        Preconditions.checkNotNull(contextProvider, "Cannot return null from a non-@Nullable component method");
        return ActivityNavigatorFactory.provide(navigatorModule, logger, contextProvider);
    }

    /**
     * Takes a new currency formatter, the shared booking repository and a new current booking use
     * case. offerPriceUseCase() passes identical inputs to a different checkoutModule call, so the
     * two accessors differ only in that call.
     */
    public final FetchBookingPriceUseCase bookingPriceUseCase() {
        return u_2.k5(checkoutModule, currencyFormatter(), bookingRepositoryProvider.get(), fetchCurrentBookingUseCase());
    }

    /**
     * The argument list matches bookingPriceUseCase() exactly. When an input is added to one, the
     * other has to be checked too.
     */
    public final FetchBookingPriceUseCase offerPriceUseCase() {
        return u_2.j5(checkoutModule, currencyFormatter(), bookingRepositoryProvider.get(), fetchCurrentBookingUseCase());
    }

    /**
     * Joins the parent's configuration repository with a second value that paymentModule builds
     * from the context provider. Both parent values are fetched and checked before either module
     * call runs, and this class keeps no instance.
     */
    public final NativePayRepository nativePayRepository() {
        PaymentModule paymentModule = this.paymentModule;
        ConfigurationRepository configurationRepository = parentComponent.configurationRepository();
        Preconditions.checkNotNull(configurationRepository, "Cannot return null from a non-@Nullable component method");
        // paymentModule2 is a second read of the same field, so both module calls use one module.
        PaymentModule paymentModule2 = this.paymentModule;
        ContextProvider contextProvider = parentComponent.contextProvider();
        Preconditions.checkNotNull(contextProvider, "Cannot return null from a non-@Nullable component method");
        return u_2.G4(paymentModule, configurationRepository, u_2.R4(paymentModule2, contextProvider));
    }

    /**
     * Assembles the twenty-one arguments of OfferViewModelFactory, then asks the activity's
     * ViewModelProvider for OfferViewModelImpl. Parent lookups and nested accessors run before
     * each activityModule check, so a missing module throws only after those objects are built. If
     * the activity already holds an OfferViewModelImpl, the provider returns it and the graph
     * built here is dropped.
     */
    public final OfferViewModel offerViewModel() {
        FareModule fareModule = this.fareModule;
        ContextProvider contextProvider = parentComponent.contextProvider();
        Preconditions.checkNotNull(contextProvider, "Cannot return null from a non-@Nullable component method");
        // The fare formatter comes from fareModule and the context provider.
        // deliveryOrderViewModel() builds its own the same way.
        FareFormatter fareFormatter = u_2.Z3(fareModule, contextProvider);
        DateFormatter dateFormatter = parentComponent.dateFormatter();
        Preconditions.checkNotNull(dateFormatter, "Cannot return null from a non-@Nullable component method");
        IntegerFormatter integerFormatter = parentComponent.integerFormatter();
        Preconditions.checkNotNull(integerFormatter, "Cannot return null from a non-@Nullable component method");
        PriceFormatter priceFormatter = parentComponent.priceFormatter();
        Preconditions.checkNotNull(priceFormatter, "Cannot return null from a non-@Nullable component method");
        // trackEventUseCase() differs from trackAnalyticsEventUseCase(), which the booking,
        // delivery and menu view models take. Both are parent accessors returning
        // TrackEventUseCase.
        TrackEventUseCase trackEventUseCase = parentComponent.trackEventUseCase();
        Preconditions.checkNotNull(trackEventUseCase, "Cannot return null from a non-@Nullable component method");
        ActivityModule activityModule = this.activityModule;
        ConfigurationModule configurationModule = this.configurationModule;
        ConfigurationRepository configurationRepository = parentComponent.configurationRepository();
        Preconditions.checkNotNull(configurationRepository, "Cannot return null from a non-@Nullable component method");
        // isCashEnabledUseCase and configurationFlagUseCase, built further down, come from two
        // different configurationModule calls on the configuration repository. Both are
        // ConfigurationValueUseCase<Boolean>, so a swap would compile but hand each consumer the
        // other flag.
        ConfigurationValueUseCase<Boolean> isCashEnabledUseCase = u_2.I4(configurationModule, configurationRepository);
        FetchCurrentPaymentMethodUseCase fetchCurrentPaymentMethodUseCase = fetchCurrentPaymentMethodUseCase();
        IsBusinessAccountUseCase isBusinessAccountUseCase = isBusinessAccountUseCase();
        if (activityModule == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(isCashEnabledUseCase, "isCashEnabledUseCase");
        Intrinsics.checkParameterIsNotNull(fetchCurrentPaymentMethodUseCase, "fetchCurrentPaymentMethodForSelectedIdUseCase");
        Intrinsics.checkParameterIsNotNull(isBusinessAccountUseCase, "isBusinessAccountUseCase");
        // The cast needs fetchCurrentPaymentMethodUseCase() to return an object that also
        // implements FetchCurrentPaymentMethodForSelectedIdUseCase. Otherwise a ClassCastException
        // is thrown here, after the null checks have passed.
        FetchCurrentPaymentMethodForSelectedIdUseCase fetchCurrentPaymentMethodForSelectedIdUseCase = (FetchCurrentPaymentMethodForSelectedIdUseCase) fetchCurrentPaymentMethodUseCase;
        // The constructor takes the business account check first, then the cast payment method use
        // case, then the cash flag.
        FetchOfferPaymentMethodUseCase fetchOfferPaymentMethodUseCase = new FetchOfferPaymentMethodUseCase(isBusinessAccountUseCase, fetchCurrentPaymentMethodForSelectedIdUseCase, isCashEnabledUseCase);
        Preconditions.checkNotNull(fetchOfferPaymentMethodUseCase, "Cannot return null from a non-@Nullable @Provides method");
        ConfigurationModule configurationModule2 = this.configurationModule;
        ConfigurationRepository configurationRepository2 = parentComponent.configurationRepository();
        Preconditions.checkNotNull(configurationRepository2, "Cannot return null from a non-@Nullable component method");
        ConfigurationValueUseCase<Boolean> configurationFlagUseCase = u_2.M4(configurationModule2, configurationRepository2);
        FetchUserDetailsUseCase fetchUserDetailsUseCase = parentComponent.fetchUserDetailsUseCase();
        Preconditions.checkNotNull(fetchUserDetailsUseCase, "Cannot return null from a non-@Nullable component method");
        // fetchCurrentFleetUseCase(), setCurrentPaymentMethodUseCase() and
        // hasBookingNotesUseCase() each get their current booking use case from a separate
        // fetchCurrentBookingUseCase() call.
        FetchCurrentFleetUseCase fetchCurrentFleetUseCase = fetchCurrentFleetUseCase();
        SetCurrentPaymentMethodUseCase setCurrentPaymentMethodUseCase = setCurrentPaymentMethodUseCase();
        HasBookingNotesUseCase hasBookingNotesUseCase = hasBookingNotesUseCase();
        ActivityModule activityModule2 = this.activityModule;
        FetchCurrentBookingUseCase fetchCurrentBookingUseCase = fetchCurrentBookingUseCase();
        // activityModule2 is another read of the same field. Each such local is checked just
        // before the object it guards is built.
        if (activityModule2 == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(fetchCurrentBookingUseCase, "fetchCurrentBookingUseCase");
        FetchCurrentOfferUseCase fetchCurrentOfferUseCase = new FetchCurrentOfferUseCase(fetchCurrentBookingUseCase);
        Preconditions.checkNotNull(fetchCurrentOfferUseCase, "Cannot return null from a non-@Nullable @Provides method");
        PassengerAppApplication application = this.application;
        AppModule appModule = this.appModule;
        CheckoutModule checkoutModule = this.checkoutModule;
        UserRepository userRepository = parentComponent.userRepository();
        Preconditions.checkNotNull(userRepository, "Cannot return null from a non-@Nullable component method");
        // The user use case comes from the parent's user repository through checkoutModule.
        // deliveryOrderViewModel() builds one the same way for its delivery confirm step.
        FetchUserUseCase fetchUserUseCase = u_2.q4(checkoutModule, userRepository);
        FetchCurrentBookingUseCase fetchCurrentBookingUseCase2 = fetchCurrentBookingUseCase();
        BookingRepository bookingRepository = bookingRepositoryProvider.get();
        UpdateCurrentBookingUseCase updateCurrentBookingUseCase = parentComponent.updateCurrentBookingUseCase();
        Preconditions.checkNotNull(updateCurrentBookingUseCase, "Cannot return null from a non-@Nullable component method");
        // ConfirmBookingUseCase takes the user, current booking, shared booking repository and
        // update use cases. It also takes an appModule result built from a business account check,
        // fetchCustomFieldsUseCase() and a customFieldsModule value, plus createBookingUseCase(),
        // another isBusinessAccountUseCase() and nativePayRepository(). isBusinessAccountUseCase()
        // runs twice in this expression, and each run builds an account repository and an account
        // local data source.
        ConfirmBookingUseCase confirmBookingUseCase = u_2.S3(appModule, fetchUserUseCase, fetchCurrentBookingUseCase2, bookingRepository, updateCurrentBookingUseCase, u_2.f5(this.appModule, isBusinessAccountUseCase(), fetchCustomFieldsUseCase(), u_2.N4(customFieldsModule)), createBookingUseCase(), isBusinessAccountUseCase(), nativePayRepository());
        FareModule fareModule2 = this.fareModule;
        CurrentBookingRepository currentBookingRepository = parentComponent.currentBookingRepository();
        Preconditions.checkNotNull(currentBookingRepository, "Cannot return null from a non-@Nullable component method");
        CurrentFareRepository currentFareRepository = parentComponent.currentFareRepository();
        Preconditions.checkNotNull(currentFareRepository, "Cannot return null from a non-@Nullable component method");
        // The offer fare use case joins the parent's current booking and current fare repositories
        // with a new fareRepository(), which builds its own Retrofit builder.
        FetchOfferFareUseCase fetchOfferFareUseCase = u_2.s4(fareModule2, currentBookingRepository, currentFareRepository, fareRepository());
        ActivityModule activityModule3 = this.activityModule;
        FetchCurrentBookingUseCase fetchCurrentBookingUseCase3 = fetchCurrentBookingUseCase();
        CurrentFleetsRepository currentFleetsRepository = parentComponent.currentFleetsRepository();
        Preconditions.checkNotNull(currentFleetsRepository, "Cannot return null from a non-@Nullable component method");
        // fleetRepository() builds a new FleetApi network client on every call.
        FleetRepository fleetRepository = fleetRepository();
        if (activityModule3 == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(fetchCurrentBookingUseCase3, "fetchCurrentBookingUseCase");
        Intrinsics.checkParameterIsNotNull(currentFleetsRepository, "currentFleetsRepository");
        Intrinsics.checkParameterIsNotNull(fleetRepository, "fleetRepository");
        // The constructor takes the current booking use case, the parent's current fleets
        // repository and the new fleet repository, in that order.
        FetchBookingFleetsUseCase fetchBookingFleetsUseCase = new FetchBookingFleetsUseCase(fetchCurrentBookingUseCase3, currentFleetsRepository, fleetRepository);
        Preconditions.checkNotNull(fetchBookingFleetsUseCase, "Cannot return null from a non-@Nullable @Provides method");
        // This is a heavy call. It builds two activity navigators (one directly, one inside
        // placeDeliveryCoordinator()), a drawer navigator, two current booking use cases and a
        // phone navigator.
        PlaceBookingCoordinator placeBookingCoordinator = placeBookingCoordinator();
        ActivityModule activityModule4 = this.activityModule;
        FetchCurrentBookingUseCase fetchCurrentBookingUseCase4 = fetchCurrentBookingUseCase();
        if (activityModule4 == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(fetchCurrentBookingUseCase4, "fetchCurrentBookingUseCase");
        GetBookingDateUseCase getBookingDateUseCase = new GetBookingDateUseCase(fetchCurrentBookingUseCase4);
        Preconditions.checkNotNull(getBookingDateUseCase, "Cannot return null from a non-@Nullable @Provides method");
        SaveBookingOfferUseCase saveBookingOfferUseCase = saveBookingOfferUseCase();
        // Saved cards come from a new paymentMethodsCache() passed through paymentModule, and
        // paymentMethodsCache() queries the context provider twice.
        FetchSavedCardsUseCase fetchSavedCardsUseCase = u_2.V3(paymentModule, paymentMethodsCache());
        ActivityModule activityModule5 = this.activityModule;
        // This is preferencesRepository(), not the userPreferencesRepository() behind the current
        // payment method. SelectDefaultPaymentMethodUseCase receives it with native pay
        // availability and a current payment method use case.
        PreferencesRepository preferencesRepository = parentComponent.preferencesRepository();
        Preconditions.checkNotNull(preferencesRepository, "Cannot return null from a non-@Nullable component method");
        // Native pay availability is built over another nativePayRepository(), and the next call,
        // fetchCurrentPaymentMethodUseCase(), builds two more. This block alone therefore creates
        // three native pay repositories.
        IsNativePayAvailableUseCase isNativePayAvailableUseCase = u_2.K4(paymentModule, nativePayRepository());
        FetchCurrentPaymentMethodUseCase fetchCurrentPaymentMethodUseCase2 = fetchCurrentPaymentMethodUseCase();
        if (activityModule5 == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(preferencesRepository, "preferencesRepository");
        Intrinsics.checkParameterIsNotNull(isNativePayAvailableUseCase, "isNativePayAvailableUseCase");
        Intrinsics.checkParameterIsNotNull(fetchCurrentPaymentMethodUseCase2, "fetchCurrentPaymentMethodUseCase");
        SelectDefaultPaymentMethodUseCase selectDefaultPaymentMethodUseCase;
        // The assignment inside checkNotNull both stores the new use case and checks it.
        Preconditions.checkNotNull(selectDefaultPaymentMethodUseCase = new SelectDefaultPaymentMethodUseCase(preferencesRepository, isNativePayAvailableUseCase, fetchCurrentPaymentMethodUseCase2), "Cannot return null from a non-@Nullable @Provides method");
        // The argument order must match the OfferViewModelFactory constructor. application sits in
        // the middle, after fetchCurrentOfferUseCase, and not first as in the drivers-around-me,
        // delivery and menu factories.
        OfferViewModelFactory factory = new OfferViewModelFactory(fareFormatter, dateFormatter, integerFormatter, priceFormatter, trackEventUseCase, fetchOfferPaymentMethodUseCase, configurationFlagUseCase, fetchUserDetailsUseCase, fetchCurrentFleetUseCase, setCurrentPaymentMethodUseCase, hasBookingNotesUseCase, fetchCurrentOfferUseCase, application, confirmBookingUseCase, fetchOfferFareUseCase, fetchBookingFleetsUseCase, placeBookingCoordinator, getBookingDateUseCase,
                saveBookingOfferUseCase, fetchSavedCardsUseCase, selectDefaultPaymentMethodUseCase);
        BookingActivity activity = this.activity;
        Intrinsics.checkParameterIsNotNull(factory, "factory");
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        // ViewModelProviders.of(activity, factory).get returns the activity's stored
        // OfferViewModelImpl if there is one, and only otherwise asks the factory to create it.
        // The stored instance lives as long as the activity's ViewModelStore, across configuration
        // changes.
        ViewModel viewModel = ViewModelProviders.of(activity, factory).get(OfferViewModelImpl.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(ac\u2026iewModelImpl::class.java)");
        // The provider returns a ViewModel, so the result is cast to the OfferViewModel interface,
        // which the stored class has to implement.
        OfferViewModel offerViewModel = (OfferViewModel) viewModel;
        Preconditions.checkNotNull(offerViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return offerViewModel;
    }

    /**
     * paymentClient, typed NetworkClient<PaymentApi>, comes from paymentModule with logger() and a
     * new Retrofit builder. It is combined with a second value built from another logger lookup
     * and another Retrofit builder. The result is then joined with a new nativePayRepository() and
     * paymentMethodsCache(). One call thus makes two Retrofit builders, each with its own OkHttp
     * client provide call.
     */
    public final PaymentMethodsRepository paymentMethodsRepository() {
        PaymentModule paymentModule = this.paymentModule;
        Logger logger = parentComponent.logger();
        Preconditions.checkNotNull(logger, "Cannot return null from a non-@Nullable component method");
        NetworkClient<PaymentApi> paymentClient = u_2.T4(paymentModule, logger, retrofitBuilder());
        PaymentModule paymentModule2 = this.paymentModule;
        Logger logger2 = parentComponent.logger();
        Preconditions.checkNotNull(logger2, "Cannot return null from a non-@Nullable component method");
        return u_2.W4(paymentModule, u_2.U4(paymentModule, paymentClient, u_2.V4(paymentModule2, logger2, retrofitBuilder())), nativePayRepository(), paymentMethodsCache());
    }

    /**
     * Built through ExternalAppsModule from logger() and the context provider.
     * placeBookingCoordinator(), zenriNixNavigator() and menuViewModel() each request their own.
     */
    public final PhoneNavigator phoneNavigator() {
        ExternalAppsModule externalAppsModule = this.externalAppsModule;
        Logger logger = parentComponent.logger();
        Preconditions.checkNotNull(logger, "Cannot return null from a non-@Nullable component method");
        ContextProvider contextProvider = parentComponent.contextProvider();
        Preconditions.checkNotNull(contextProvider, "Cannot return null from a non-@Nullable component method");
        return PhoneNavigatorFactory.provide(externalAppsModule, logger, contextProvider);
    }

    /**
     * Collects the fourteen arguments of PlaceBookingCoordinatorImpl. These are six navigators
     * (drawer, activity, tips, favourites, date/time, phone), four current-state repositories from
     * the parent, a context provider, the delivery coordinator, and two use cases that edit the
     * current booking. The activityModule read first is checked last, after a second read has
     * guarded the address-inversion use case.
     */
    public final PlaceBookingCoordinator placeBookingCoordinator() {
        ActivityModule activityModule = this.activityModule;
        DrawerModule drawerModule = this.drawerModule;
        Logger logger = parentComponent.navigatorLogger();
        Preconditions.checkNotNull(logger, "Cannot return null from a non-@Nullable component method");
        // This context provider goes only to the drawer navigator. The second lookup,
        // contextProvider2, is the one handed to the coordinator.
        ContextProvider contextProvider = parentComponent.contextProvider();
        Preconditions.checkNotNull(contextProvider, "Cannot return null from a non-@Nullable component method");
        ActivityNavigator drawerNavigator = u_2.W3(drawerModule, logger, contextProvider);
        ActivityNavigator activityNavigator = activityNavigator();
        TipsFlowNavigator tipsFlowNavigator = parentComponent.tipsFlowNavigator();
        Preconditions.checkNotNull(tipsFlowNavigator, "Cannot return null from a non-@Nullable component method");
        FavouritesFlowNavigator favouritesFlowNavigator = parentComponent.favouritesFlowNavigator();
        Preconditions.checkNotNull(favouritesFlowNavigator, "Cannot return null from a non-@Nullable component method");
        CurrentBookingRepository currentBookingRepository = parentComponent.currentBookingRepository();
        Preconditions.checkNotNull(currentBookingRepository, "Cannot return null from a non-@Nullable component method");
        CurrentCustomFieldsRepository currentCustomFieldsRepository = parentComponent.currentCustomFieldsRepository();
        Preconditions.checkNotNull(currentCustomFieldsRepository, "Cannot return null from a non-@Nullable component method");
        CurrentFleetsRepository currentFleetsRepository = parentComponent.currentFleetsRepository();
        Preconditions.checkNotNull(currentFleetsRepository, "Cannot return null from a non-@Nullable component method");
        CurrentFareRepository currentFareRepository = parentComponent.currentFareRepository();
        Preconditions.checkNotNull(currentFareRepository, "Cannot return null from a non-@Nullable component method");
        ContextProvider contextProvider2 = parentComponent.contextProvider();
        Preconditions.checkNotNull(contextProvider2, "Cannot return null from a non-@Nullable component method");
        DateTimeNavigator dateTimeNavigator = parentComponent.dateTimeNavigator();
        Preconditions.checkNotNull(dateTimeNavigator, "Cannot return null from a non-@Nullable component method");
        PlaceDeliveryCoordinator placeDeliveryCoordinator = placeDeliveryCoordinator();
        ActivityModule activityModule2 = this.activityModule;
        FetchCurrentBookingUseCase fetchCurrentBookingUseCase = fetchCurrentBookingUseCase();
        UpdateCurrentBookingUseCase updateCurrentBookingUseCase = parentComponent.updateCurrentBookingUseCase();
        Preconditions.checkNotNull(updateCurrentBookingUseCase, "Cannot return null from a non-@Nullable component method");
        if (activityModule2 == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(fetchCurrentBookingUseCase, "fetchCurrentBookingUseCase");
        Intrinsics.checkParameterIsNotNull(updateCurrentBookingUseCase, "updateCurrentBookingUseCase");
        // InvertBookingAddressesUseCase receives both the fetch and the update use case for the
        // current booking.
        InvertBookingAddressesUseCase invertBookingAddressesUseCase = new InvertBookingAddressesUseCase(fetchCurrentBookingUseCase, updateCurrentBookingUseCase);
        Preconditions.checkNotNull(invertBookingAddressesUseCase, "Cannot return null from a non-@Nullable @Provides method");
        SetCurrentSelectedCouponUseCase setCurrentSelectedCouponUseCase = setCurrentSelectedCouponUseCase();
        PhoneNavigator phoneNavigator = phoneNavigator();
        if (activityModule == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(drawerNavigator, "drawerNavigator");
        Intrinsics.checkParameterIsNotNull(activityNavigator, "activityNavigator");
        Intrinsics.checkParameterIsNotNull(tipsFlowNavigator, "tipsFlowNavigator");
        Intrinsics.checkParameterIsNotNull(favouritesFlowNavigator, "favouritesFlowNavigator");
        Intrinsics.checkParameterIsNotNull(currentBookingRepository, "currentBookingRepository");
        Intrinsics.checkParameterIsNotNull(currentCustomFieldsRepository, "currentCustomFieldsRepository");
        Intrinsics.checkParameterIsNotNull(currentFleetsRepository, "currentFleetsRepository");
        Intrinsics.checkParameterIsNotNull(currentFareRepository, "currentFareRepository");
        Intrinsics.checkParameterIsNotNull(contextProvider2, "contextProvider");
        Intrinsics.checkParameterIsNotNull(dateTimeNavigator, "dateTimeNavigator");
        Intrinsics.checkParameterIsNotNull(placeDeliveryCoordinator, "placeDeliveryCoordinator");
        Intrinsics.checkParameterIsNotNull(invertBookingAddressesUseCase, "invertBookingAddressesUseCase");
        Intrinsics.checkParameterIsNotNull(setCurrentSelectedCouponUseCase, "setCurrentSelectedCouponUseCase");
        Intrinsics.checkParameterIsNotNull(phoneNavigator, "phoneNavigator");
        // The constructor takes currentFareRepository before currentCustomFieldsRepository and
        // currentFleetsRepository, which is not the order they were fetched in. The four
        // repositories have distinct types, so the compiler catches a swap among them.
        PlaceBookingCoordinatorImpl coordinator = new PlaceBookingCoordinatorImpl(contextProvider2, drawerNavigator, activityNavigator, tipsFlowNavigator, favouritesFlowNavigator, currentBookingRepository, currentFareRepository, currentCustomFieldsRepository, currentFleetsRepository, dateTimeNavigator, placeDeliveryCoordinator, invertBookingAddressesUseCase, setCurrentSelectedCouponUseCase, phoneNavigator);
        Preconditions.checkNotNull(coordinator, "Cannot return null from a non-@Nullable @Provides method");
        return coordinator;
    }

    /**
     * Builds the delivery coordinator from the context provider, the parent's current booking
     * repository and a new activityNavigator(). placeBookingCoordinator() and
     * deliveryOrderViewModel() each get their own.
     */
    public final PlaceDeliveryCoordinator placeDeliveryCoordinator() {
        ActivityModule activityModule = this.activityModule;
        ContextProvider contextProvider = parentComponent.contextProvider();
        Preconditions.checkNotNull(contextProvider, "Cannot return null from a non-@Nullable component method");
        CurrentBookingRepository currentBookingRepository = parentComponent.currentBookingRepository();
        Preconditions.checkNotNull(currentBookingRepository, "Cannot return null from a non-@Nullable component method");
        ActivityNavigator activityNavigator = activityNavigator();
        if (activityModule == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(contextProvider, "contextProvider");
        Intrinsics.checkParameterIsNotNull(currentBookingRepository, "currentBookingRepository");
        Intrinsics.checkParameterIsNotNull(activityNavigator, "activityNavigator");
        PlaceDeliveryCoordinatorImpl coordinator = new PlaceDeliveryCoordinatorImpl(contextProvider, currentBookingRepository, activityNavigator);
        Preconditions.checkNotNull(coordinator, "Cannot return null from a non-@Nullable @Provides method");
        return coordinator;
    }

    /**
     * The play store navigator is built from externalAppsModule and playStoreModule; a missing
     * zenriNixModule fails only after those are built.
     */
    public final ZenriNixNavigator zenriNixNavigator() {
        ZenriNixModule zenriNixModule = this.zenriNixModule;
        ContextProvider contextProvider = parentComponent.contextProvider();
        Preconditions.checkNotNull(contextProvider, "Cannot return null from a non-@Nullable component method");
        // clearCurrentBookingUseCase() runs before the zenriNixModule check and has its own
        // activityModule check, so a null activityModule throws there first.
        ClearCurrentBookingUseCase clearCurrentBookingUseCase = clearCurrentBookingUseCase();
        PhoneNavigator phoneNavigator = phoneNavigator();
        PlayStoreNavigator playStoreNavigator = u_2.X4(externalAppsModule, u_2.H3(playStoreModule));
        if (zenriNixModule == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(contextProvider, "contextProvider");
        Intrinsics.checkParameterIsNotNull(clearCurrentBookingUseCase, "clearCurrentBookingUseCase");
        Intrinsics.checkParameterIsNotNull(phoneNavigator, "phoneNavigator");
        Intrinsics.checkParameterIsNotNull(playStoreNavigator, "playStoreNavigator");
        // The constructor takes the context provider, the clear-booking use case, the phone
        // navigator and the play store navigator, in that order.
        ZenriNixNavigatorImpl navigator = new ZenriNixNavigatorImpl(contextProvider, clearCurrentBookingUseCase, phoneNavigator, playStoreNavigator);
        Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
        return navigator;
    }

    /**
     * Wraps a new current booking fetch use case and the parent's update use case.
     * offerViewModel() passes the result to its factory, and deliveryOrderViewModel() feeds it
     * into FetchBookingOffersUseCase.
     */
    public final SaveBookingOfferUseCase saveBookingOfferUseCase() {
        ActivityModule activityModule = this.activityModule;
        FetchCurrentBookingUseCase fetchCurrentBookingUseCase = fetchCurrentBookingUseCase();
        UpdateCurrentBookingUseCase updateCurrentBookingUseCase = parentComponent.updateCurrentBookingUseCase();
        Preconditions.checkNotNull(updateCurrentBookingUseCase, "Cannot return null from a non-@Nullable component method");
        if (activityModule == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(fetchCurrentBookingUseCase, "fetchCurrentBookingUseCase");
        Intrinsics.checkParameterIsNotNull(updateCurrentBookingUseCase, "updateCurrentBookingUseCase");
        SaveBookingOfferUseCaseImpl useCase = new SaveBookingOfferUseCaseImpl(fetchCurrentBookingUseCase, updateCurrentBookingUseCase);
        Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
        return useCase;
    }

    /**
     * Has the same shape as saveBookingOfferUseCase(): a fetch and an update use case for the
     * current booking, behind the activityModule check. placeBookingCoordinator() is its only
     * caller in this class.
     */
    public final SetCurrentSelectedCouponUseCase setCurrentSelectedCouponUseCase() {
        ActivityModule activityModule = this.activityModule;
        FetchCurrentBookingUseCase fetchCurrentBookingUseCase = fetchCurrentBookingUseCase();
        UpdateCurrentBookingUseCase updateCurrentBookingUseCase = parentComponent.updateCurrentBookingUseCase();
        Preconditions.checkNotNull(updateCurrentBookingUseCase, "Cannot return null from a non-@Nullable component method");
        if (activityModule == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(fetchCurrentBookingUseCase, "fetchCurrentBookingUseCase");
        Intrinsics.checkParameterIsNotNull(updateCurrentBookingUseCase, "updateCurrentBookingUseCase");
        SetCurrentSelectedCouponUseCaseImpl useCase = new SetCurrentSelectedCouponUseCaseImpl(fetchCurrentBookingUseCase, updateCurrentBookingUseCase);
        Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
        return useCase;
    }

    /**
     * Adds a third dependency to the fetch and update use cases, built by paymentModule from
     * userPreferencesRepository(). It therefore draws on the same parent accessor as
     * fetchCurrentPaymentMethodUseCase().
     */
    public final SetCurrentPaymentMethodUseCase setCurrentPaymentMethodUseCase() {
        ActivityModule activityModule = this.activityModule;
        FetchCurrentBookingUseCase fetchCurrentBookingUseCase = fetchCurrentBookingUseCase();
        UpdateCurrentBookingUseCase updateCurrentBookingUseCase = parentComponent.updateCurrentBookingUseCase();
        Preconditions.checkNotNull(updateCurrentBookingUseCase, "Cannot return null from a non-@Nullable component method");
        PaymentModule paymentModule = this.paymentModule;
        PreferencesRepository userPreferencesRepository = parentComponent.userPreferencesRepository();
        Preconditions.checkNotNull(userPreferencesRepository, "Cannot return null from a non-@Nullable component method");
        SetCurrentSelectedPaymentMethodIdUseCase setCurrentSelectedPaymentMethodIdUseCase = u_2.e5(paymentModule, userPreferencesRepository);
        if (activityModule == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(fetchCurrentBookingUseCase, "fetchCurrentBookingUseCase");
        Intrinsics.checkParameterIsNotNull(updateCurrentBookingUseCase, "updateCurrentBookingUseCase");
        Intrinsics.checkParameterIsNotNull(setCurrentSelectedPaymentMethodIdUseCase, "setCurrentSelectedPaymentMethodIdUseCase");
        SetCurrentPaymentMethodUseCaseImpl useCase = new SetCurrentPaymentMethodUseCaseImpl(fetchCurrentBookingUseCase, updateCurrentBookingUseCase, setCurrentSelectedPaymentMethodIdUseCase);
        Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
        return useCase;
    }

    /**
     * Queries the context provider twice. One copy goes straight to the outer paymentModule call,
     * and the other goes to an inner call whose result is passed in as well.
     */
    public final PaymentMethodsCache paymentMethodsCache() {
        PaymentModule paymentModule = this.paymentModule;
        ContextProvider contextProvider = parentComponent.contextProvider();
        Preconditions.checkNotNull(contextProvider, "Cannot return null from a non-@Nullable component method");
        PaymentModule paymentModule2 = this.paymentModule;
        ContextProvider contextProvider2 = parentComponent.contextProvider();
        Preconditions.checkNotNull(contextProvider2, "Cannot return null from a non-@Nullable component method");
        return u_2.Y4(paymentModule, contextProvider, u_2.g5(paymentModule2, contextProvider2));
    }

    /**
     * Built on each call from checkoutModule and the context provider, so both price accessors
     * take a new one.
     */
    public final CurrencyFormatter currencyFormatter() {
        CheckoutModule checkoutModule = this.checkoutModule;
        ContextProvider contextProvider = parentComponent.contextProvider();
        Preconditions.checkNotNull(contextProvider, "Cannot return null from a non-@Nullable component method");
        return u_2.i5(checkoutModule, contextProvider);
    }

    /**
     * Takes both preferencesRepository() and userPreferencesRepository().
     * businessAccountsRepository() and accountRepository() each build on a new instance from this
     * accessor.
     */
    public final AccountLocalDataSource accountLocalDataSource() {
        AccountModule accountModule = this.accountModule;
        PreferencesRepository preferencesRepository = parentComponent.preferencesRepository();
        Preconditions.checkNotNull(preferencesRepository, "Cannot return null from a non-@Nullable component method");
        PreferencesRepository userPreferencesRepository = parentComponent.userPreferencesRepository();
        Preconditions.checkNotNull(userPreferencesRepository, "Cannot return null from a non-@Nullable component method");
        return AccountLocalDataSourceFactory.provide(accountModule, preferencesRepository, userPreferencesRepository);
    }

    /**
     * Needs the same two preference repositories plus its own accountLocalDataSource(), so each
     * call also builds a local data source.
     */
    public final BusinessAccountsRepository businessAccountsRepository() {
        AccountModule accountModule = this.accountModule;
        PreferencesRepository preferencesRepository = parentComponent.preferencesRepository();
        Preconditions.checkNotNull(preferencesRepository, "Cannot return null from a non-@Nullable component method");
        PreferencesRepository userPreferencesRepository = parentComponent.userPreferencesRepository();
        Preconditions.checkNotNull(userPreferencesRepository, "Cannot return null from a non-@Nullable component method");
        return BusinessAccountsRepositoryFactory.provide(accountModule, preferencesRepository, userPreferencesRepository, accountLocalDataSource());
    }

    /**
     * The inner addressModule call takes logger() and a new Retrofit builder, and its result goes
     * with the module into the outer call. bookingViewModel(), addressSuggestionsUseCase() and
     * fetchAddressByTextUseCase() each run this again.
     */
    public final AddressRepository addressRepository() {
        AddressModule addressModule = this.addressModule;
        Logger logger = parentComponent.logger();
        Preconditions.checkNotNull(logger, "Cannot return null from a non-@Nullable component method");
        return u_2.D3(addressModule, u_2.E3(addressModule, logger, retrofitBuilder()));
    }

    /**
     * Returns the parent's logger unchanged, but only when activityModule is set. With a null
     * module it throws even though the logger is valid.
     */
    public final Logger logger() {
        ActivityModule activityModule = this.activityModule;
        Logger logger = parentComponent.logger();
        Preconditions.checkNotNull(logger, "Cannot return null from a non-@Nullable component method");
        if (activityModule == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(logger, "logger");
        Preconditions.checkNotNull(logger, "Cannot return null from a non-@Nullable @Provides method");
        return logger;
    }

    /**
     * Builds the booking view model from these parts: analytics; booking state; current booking
     * fetch, update and clear; user location from activity-bound location and permission
     * repositories; an address-for-coordinates lookup; the delivery chip rule; ETA; the place
     * booking coordinator; and a drivers-around-me view model. The drivers-around-me view model is
     * taken from the same activity's ViewModelProvider first and passed into
     * BookingViewModelFactory. If a BookingViewModel is already stored, that factory and
     * everything built here go unused.
     */
    public final BookingViewModel bookingViewModel() {
        TrackEventUseCase trackAnalyticsEventUseCase = parentComponent.trackAnalyticsEventUseCase();
        Preconditions.checkNotNull(trackAnalyticsEventUseCase, "Cannot return null from a non-@Nullable component method");
        PassengerAppApplication application = this.application;
        // The booking state use case joins the shared booking repository with its own current
        // booking use case, separate from the one built next for the factory.
        FetchBookingStateUseCase fetchBookingStateUseCase = u_2.k4(appModule, bookingRepositoryProvider.get(), fetchCurrentBookingUseCase());
        FetchCurrentBookingUseCase fetchCurrentBookingUseCase = fetchCurrentBookingUseCase();
        UpdateCurrentBookingUseCase updateCurrentBookingUseCase = parentComponent.updateCurrentBookingUseCase();
        Preconditions.checkNotNull(updateCurrentBookingUseCase, "Cannot return null from a non-@Nullable component method");
        ClearCurrentBookingUseCase clearCurrentBookingUseCase = clearCurrentBookingUseCase();
        // Reading activityModule.activity dereferences activityModule, so a null module throws a
        // NullPointerException here. The location and permission repositories take this activity,
        // not the component's activity field.
        BookingActivity locationActivity = this.activityModule.activity;
        AndroidLocationRepository locationRepository = new AndroidLocationRepository(locationActivity);
        Preconditions.checkNotNull(locationRepository, "Cannot return null from a non-@Nullable @Provides method");
        ActivityModule activityModule = this.activityModule;
        Logger logger = parentComponent.logger();
        Preconditions.checkNotNull(logger, "Cannot return null from a non-@Nullable component method");
        if (activityModule == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(logger, "logger");
        BookingActivity permissionActivity = activityModule.activity;
        // AndroidPermissionRepository also takes logger(), while AndroidLocationRepository takes
        // only the activity.
        AndroidPermissionRepository permissionRepository = new AndroidPermissionRepository(permissionActivity, logger);
        Preconditions.checkNotNull(permissionRepository, "Cannot return null from a non-@Nullable @Provides method");
        Intrinsics.checkParameterIsNotNull(locationRepository, "locationRepository");
        Intrinsics.checkParameterIsNotNull(permissionRepository, "permissionRepository");
        FetchUserLocationUseCase fetchUserLocationUseCase = new FetchUserLocationUseCase(locationRepository, permissionRepository);
        Preconditions.checkNotNull(fetchUserLocationUseCase, "Cannot return null from a non-@Nullable @Provides method");
        FetchAddressForCoordinatesUseCase fetchAddressForCoordinatesUseCase = u_2.h4(addressModule, addressRepository());
        ActivityModule activityModule2 = this.activityModule;
        ConfigurationModule configurationModule = this.configurationModule;
        ConfigurationRepository configurationRepository = parentComponent.configurationRepository();
        Preconditions.checkNotNull(configurationRepository, "Cannot return null from a non-@Nullable component method");
        // This flag comes from a configurationModule call different from the two used in
        // offerViewModel(). ShouldShowDeliveryChipUseCase pairs it with the business account
        // check.
        ConfigurationValueUseCase<Boolean> getConfigurationUseCase = u_2.J4(configurationModule, configurationRepository);
        IsBusinessAccountUseCase isBusinessAccountUseCase = isBusinessAccountUseCase();
        if (activityModule2 == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(getConfigurationUseCase, "getConfigurationUseCase");
        Intrinsics.checkParameterIsNotNull(isBusinessAccountUseCase, "isBusinessAccountUseCase");
        ShouldShowDeliveryChipUseCase shouldShowDeliveryChipUseCase = new ShouldShowDeliveryChipUseCase(getConfigurationUseCase, isBusinessAccountUseCase);
        Preconditions.checkNotNull(shouldShowDeliveryChipUseCase, "Cannot return null from a non-@Nullable @Provides method");
        ActivityModule activityModule3 = this.activityModule;
        BookingNetworkModule bookingNetworkModule = this.bookingNetworkModule;
        Logger logger2 = parentComponent.logger();
        Preconditions.checkNotNull(logger2, "Cannot return null from a non-@Nullable component method");
        Retrofit.Builder retrofitBuilder = retrofitBuilder();
        // bookingNetworkModule guards construction but is not passed on. The ETA client is
        // constructed here directly with a fixed base address string, the same one
        // fleetRepository() uses.
        if (bookingNetworkModule == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(logger2, "logger");
        Intrinsics.checkParameterIsNotNull(retrofitBuilder, "retrofitBuilder");
        // Declared as a raw NetworkClient, so the compiler does not check its type argument where
        // it is passed to EtaDataSource.
        NetworkClient networkClient = new NetworkClient<>(logger2, EtaApi.class, retrofitBuilder, "https://api.taxi-app.example/");
        Preconditions.checkNotNull(networkClient, "Cannot return null from a non-@Nullable @Provides method");
        Intrinsics.checkParameterIsNotNull(networkClient, "networkClient");
        EtaDataSource etaDataSource = new EtaDataSource(networkClient);
        Preconditions.checkNotNull(etaDataSource, "Cannot return null from a non-@Nullable @Provides method");
        if (activityModule3 == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(etaDataSource, "etaDataSource");
        FetchEtaUseCase fetchEtaUseCase = new FetchEtaUseCase(etaDataSource);
        Preconditions.checkNotNull(fetchEtaUseCase, "Cannot return null from a non-@Nullable @Provides method");
        // This coordinator is built fresh for the booking view model; offerViewModel() builds a
        // separate one.
        PlaceBookingCoordinator placeBookingCoordinator = placeBookingCoordinator();
        PassengerAppApplication application2 = this.application;
        DriversModule driversModule = this.driversModule;
        Logger logger3 = parentComponent.logger();
        Preconditions.checkNotNull(logger3, "Cannot return null from a non-@Nullable component method");
        // Three driversModule calls are nested. The innermost takes logger() and a new Retrofit
        // builder, and each result feeds the next call out.
        FetchDriversAroundUseCase fetchDriversAroundUseCase = u_2.r4(driversModule, u_2.Y3(driversModule, u_2.X3(driversModule, logger3, retrofitBuilder())));
        DriversAroundMeViewModelFactory driversAroundMeFactory = new DriversAroundMeViewModelFactory(application2, fetchDriversAroundUseCase);
        BookingActivity driversAroundMeActivity = this.activity;
        Intrinsics.checkParameterIsNotNull(driversAroundMeFactory, "factory");
        Intrinsics.checkParameterIsNotNull(driversAroundMeActivity, "activity");
        // Looked up under DriversAroundMeViewModelImpl in the activity's store. Repeated calls
        // return the stored instance, and the new factory is used only when none is stored.
        ViewModel driversAroundMeResult = ViewModelProviders.of(driversAroundMeActivity, driversAroundMeFactory).get(DriversAroundMeViewModelImpl.class);
        Intrinsics.checkExpressionValueIsNotNull(driversAroundMeResult, "ViewModelProviders.of(ac\u2026iewModelImpl::class.java)");
        DriversAroundMeViewModel driversAroundMeViewModel = (DriversAroundMeViewModel) driversAroundMeResult;
        Preconditions.checkNotNull(driversAroundMeViewModel, "Cannot return null from a non-@Nullable @Provides method");
        // This factory takes the analytics use case first and application second. The drivers view
        // model passed last is the instance taken from the activity store.
        BookingViewModelFactory factory = new BookingViewModelFactory(trackAnalyticsEventUseCase, application, fetchBookingStateUseCase, fetchCurrentBookingUseCase, updateCurrentBookingUseCase, clearCurrentBookingUseCase, fetchUserLocationUseCase, fetchAddressForCoordinatesUseCase, shouldShowDeliveryChipUseCase, fetchEtaUseCase, placeBookingCoordinator, driversAroundMeViewModel);
        BookingActivity bookingActivity = this.activity;
        Intrinsics.checkParameterIsNotNull(factory, "factory");
        Intrinsics.checkParameterIsNotNull(bookingActivity, "activity");
        // Keyed by BookingViewModel.class itself rather than an Impl class, so the factory must
        // create a BookingViewModel for that key.
        ViewModel viewModel = ViewModelProviders.of(bookingActivity, factory).get(BookingViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(ac\u2026ingViewModel::class.java)");
        BookingViewModel bookingViewModel = (BookingViewModel) viewModel;
        Preconditions.checkNotNull(bookingViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return bookingViewModel;
    }

    /**
     * Builds a new OkHttp client and Retrofit builder on each call. The client gets three
     * interceptors (logging, the parent's interceptor, product version) and the builder a Gson
     * converter, all through the networkModule provide methods. This repeats, call by call, the
     * chain the constructor wires into provider fields. A change to one must be matched in the
     * other so the booking clients and the rest stay configured alike.
     */
    public final Retrofit.Builder retrofitBuilder() {
        AppHeaders networkModule = this.networkModule;
        Interceptor loggingInterceptor = LoggingInterceptorProvider.provide(networkModule);
        // The parent interceptor is checked before the client is built, so a null fails here
        // rather than inside OkHttp.
        Interceptor interceptor = parentComponent.interceptor();
        Preconditions.checkNotNull(interceptor, "Cannot return null from a non-@Nullable component method");
        OkHttpClient okHttpClient = OkHttpClientProvider.provide(networkModule, loggingInterceptor, interceptor, ProductVersionInterceptorProvider.provide(this.networkModule));
        AppHeaders networkModule2 = this.networkModule;
        // networkModule2 is the same field. The Gson instance goes into the converter factory,
        // which is the last argument, after the module and the client.
        return RetrofitBuilderProvider.provide(networkModule, okHttpClient, GsonConverterFactoryProvider.provide(networkModule2, GsonProvider.provide(networkModule2)));
    }

    /**
     * Uses the shared booking repository, so cancellation goes through the same instance as
     * creation and the booking state lookups in this component.
     */
    public final CancelBookingUseCase cancelBookingUseCase() {
        return u_2.M3(appModule, bookingRepositoryProvider.get());
    }

    /**
     * Wraps the parent's current booking repository directly, without a FetchCurrentBookingUseCase
     * in between. It throws on a null activityModule although the module is not used.
     */
    public final HasCurrentBookingUseCase hasCurrentBookingUseCase() {
        ActivityModule activityModule = this.activityModule;
        CurrentBookingRepository currentBookingRepository = parentComponent.currentBookingRepository();
        Preconditions.checkNotNull(currentBookingRepository, "Cannot return null from a non-@Nullable component method");
        if (activityModule == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(currentBookingRepository, "currentBookingRepository");
        HasCurrentBookingUseCaseImpl useCase = new HasCurrentBookingUseCaseImpl(currentBookingRepository);
        Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
        return useCase;
    }

    /**
     * Same shape as hasCurrentBookingUseCase(). bookingViewModel() and zenriNixNavigator() each
     * get their own instance.
     */
    public final ClearCurrentBookingUseCase clearCurrentBookingUseCase() {
        ActivityModule activityModule = this.activityModule;
        CurrentBookingRepository currentBookingRepository = parentComponent.currentBookingRepository();
        Preconditions.checkNotNull(currentBookingRepository, "Cannot return null from a non-@Nullable component method");
        if (activityModule == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(currentBookingRepository, "currentBookingRepository");
        ClearCurrentBookingUseCaseImpl useCase = new ClearCurrentBookingUseCaseImpl(currentBookingRepository);
        Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
        return useCase;
    }

    /**
     * Combines a new current booking use case, the shared booking repository and the parent's
     * update use case through appModule. offerViewModel() passes the result into
     * ConfirmBookingUseCase, and deliveryOrderViewModel() into ConfirmDeliveryBookingUseCase.
     */
    public final CreateBookingUseCase createBookingUseCase() {
        AppModule appModule = this.appModule;
        FetchCurrentBookingUseCase fetchCurrentBookingUseCase = fetchCurrentBookingUseCase();
        BookingRepository bookingRepository = bookingRepositoryProvider.get();
        UpdateCurrentBookingUseCase updateCurrentBookingUseCase = parentComponent.updateCurrentBookingUseCase();
        Preconditions.checkNotNull(updateCurrentBookingUseCase, "Cannot return null from a non-@Nullable component method");
        return u_2.N3(appModule, fetchCurrentBookingUseCase, bookingRepository, updateCurrentBookingUseCase);
    }

    /**
     * Pairs a new paymentMethodsRepository() with the parent's current booking repository. That
     * repository brings its own two Retrofit builders, a native pay repository and a payments
     * cache.
     */
    public final FetchBookingPaymentMethodUseCase fetchBookingPaymentMethodUseCase() {
        PaymentModule paymentModule = this.paymentModule;
        PaymentMethodsRepository paymentMethodsRepository = paymentMethodsRepository();
        CurrentBookingRepository currentBookingRepository = parentComponent.currentBookingRepository();
        Preconditions.checkNotNull(currentBookingRepository, "Cannot return null from a non-@Nullable component method");
        return u_2.O3(paymentModule, paymentMethodsRepository, currentBookingRepository);
    }

    /**
     * Same two-step shape as addressRepository(): an inner favouritesModule call with logger() and
     * a new Retrofit builder, wrapped by an outer call with the same module.
     */
    public final FavouritesRepository favouritesRepository() {
        FavouritesModule favouritesModule = this.favouritesModule;
        Logger logger = parentComponent.logger();
        Preconditions.checkNotNull(logger, "Cannot return null from a non-@Nullable component method");
        return u_2.Q3(favouritesModule, u_2.P3(favouritesModule, logger, retrofitBuilder()));
    }

    /**
     * Takes logger(), preferencesRepository() and a new accountLocalDataSource().
     * isBusinessAccountUseCase() and the menu account use cases call it repeatedly, and each call
     * goes through AccountRepositoryFactory again.
     */
    public final AccountRepository accountRepository() {
        AccountModule accountModule = this.accountModule;
        Logger logger = parentComponent.logger();
        Preconditions.checkNotNull(logger, "Cannot return null from a non-@Nullable component method");
        PreferencesRepository preferencesRepository = parentComponent.preferencesRepository();
        Preconditions.checkNotNull(preferencesRepository, "Cannot return null from a non-@Nullable component method");
        return AccountRepositoryFactory.provide(accountModule, logger, preferencesRepository, accountLocalDataSource());
    }

    /**
     * Passes application plus thirteen dependencies to DeliveryOrderViewModelFactory. They cover
     * offers (fleets plus offer saving), delivery info, contact details, current booking fare,
     * delivery address, saving delivery info, delivery confirmation, payment method selection,
     * fare formatting, current payment method, the delivery coordinator, analytics and saved
     * cards. fetchCurrentBookingUseCase() is called five times directly, and more times inside the
     * nested accessors. The result is looked up as DeliveryOrderViewModelImpl in the activity's
     * store, so a stored instance is returned without using the factory.
     */
    public final DeliveryOrderViewModel deliveryOrderViewModel() {
        PassengerAppApplication application = this.application;
        ActivityModule activityModule = this.activityModule;
        FetchCurrentBookingUseCase fetchCurrentBookingUseCase = fetchCurrentBookingUseCase();
        FleetRepository fleetRepository = fleetRepository();
        if (activityModule == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(fetchCurrentBookingUseCase, "fetchCurrentBookingUseCase");
        Intrinsics.checkParameterIsNotNull(fleetRepository, "fleetRepository");
        // FetchFleetsUseCase takes only the fleet repository. offerViewModel()'s
        // FetchBookingFleetsUseCase also takes the parent's current fleets repository.
        FetchFleetsUseCase fetchFleetsUseCase = new FetchFleetsUseCase(fetchCurrentBookingUseCase, fleetRepository);
        Preconditions.checkNotNull(fetchFleetsUseCase, "Cannot return null from a non-@Nullable @Provides method");
        SaveBookingOfferUseCase saveBookingOfferUseCase = saveBookingOfferUseCase();
        Intrinsics.checkParameterIsNotNull(fetchFleetsUseCase, "fetchFleetsUseCase");
        Intrinsics.checkParameterIsNotNull(saveBookingOfferUseCase, "saveBookingOfferUseCase");
        // Joins fleet lookup with saveBookingOfferUseCase(), whose own activityModule check runs
        // inside that call.
        FetchBookingOffersUseCase fetchBookingOffersUseCase = new FetchBookingOffersUseCase(fetchFleetsUseCase, saveBookingOfferUseCase);
        Preconditions.checkNotNull(fetchBookingOffersUseCase, "Cannot return null from a non-@Nullable @Provides method");
        ActivityModule activityModule2 = this.activityModule;
        FetchCurrentBookingUseCase fetchCurrentBookingUseCase2 = fetchCurrentBookingUseCase();
        if (activityModule2 == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(fetchCurrentBookingUseCase2, "fetchCurrentBookingUseCase");
        GetDeliveryInfoUseCase getDeliveryInfoUseCase = new GetDeliveryInfoUseCase(fetchCurrentBookingUseCase2);
        Preconditions.checkNotNull(getDeliveryInfoUseCase, "Cannot return null from a non-@Nullable @Provides method");
        // Contact details come from profileModule, wrapping a new fetchUserNameUseCase().
        FetchContactDetailsUseCase fetchContactDetailsUseCase = u_2.y4(profileModule, fetchUserNameUseCase());
        FareModule fareModule = this.fareModule;
        CurrentBookingRepository currentBookingRepository = parentComponent.currentBookingRepository();
        Preconditions.checkNotNull(currentBookingRepository, "Cannot return null from a non-@Nullable component method");
        // The current booking fare uses the parent's current booking repository and a new
        // fareRepository(). Unlike the offer fare in offerViewModel(), it takes no current fare
        // repository.
        FetchCurrentBookingFareUseCase fetchCurrentBookingFareUseCase = u_2.n4(fareModule, currentBookingRepository, fareRepository());
        ActivityModule activityModule3 = this.activityModule;
        FetchCurrentBookingUseCase fetchCurrentBookingUseCase3 = fetchCurrentBookingUseCase();
        if (activityModule3 == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(fetchCurrentBookingUseCase3, "fetchCurrentBookingUseCase");
        FetchDeliveryAddressUseCase fetchDeliveryAddressUseCase = new FetchDeliveryAddressUseCase(fetchCurrentBookingUseCase3);
        Preconditions.checkNotNull(fetchDeliveryAddressUseCase, "Cannot return null from a non-@Nullable @Provides method");
        ActivityModule activityModule4 = this.activityModule;
        FetchCurrentBookingUseCase fetchCurrentBookingUseCase4 = fetchCurrentBookingUseCase();
        UpdateCurrentBookingUseCase updateCurrentBookingUseCase = parentComponent.updateCurrentBookingUseCase();
        Preconditions.checkNotNull(updateCurrentBookingUseCase, "Cannot return null from a non-@Nullable component method");
        if (activityModule4 == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(fetchCurrentBookingUseCase4, "fetchCurrentBookingUseCase");
        Intrinsics.checkParameterIsNotNull(updateCurrentBookingUseCase, "updateCurrentBookingUseCase");
        SaveDeliveryInfoUseCase saveDeliveryInfoUseCase = new SaveDeliveryInfoUseCase(fetchCurrentBookingUseCase4, updateCurrentBookingUseCase);
        Preconditions.checkNotNull(saveDeliveryInfoUseCase, "Cannot return null from a non-@Nullable @Provides method");
        AppModule appModule = this.appModule;
        BookingRepository bookingRepository = bookingRepositoryProvider.get();
        FetchCurrentBookingUseCase fetchCurrentBookingUseCase5 = fetchCurrentBookingUseCase();
        CheckoutModule checkoutModule = this.checkoutModule;
        UserRepository userRepository = parentComponent.userRepository();
        Preconditions.checkNotNull(userRepository, "Cannot return null from a non-@Nullable component method");
        FetchUserUseCase fetchUserUseCase = u_2.q4(checkoutModule, userRepository);
        UpdateCurrentBookingUseCase updateCurrentBookingUseCase2 = parentComponent.updateCurrentBookingUseCase();
        Preconditions.checkNotNull(updateCurrentBookingUseCase2, "Cannot return null from a non-@Nullable component method");
        CreateBookingUseCase createBookingUseCase = createBookingUseCase();
        AppModule appModule2 = this.appModule;
        ContextProvider contextProvider = parentComponent.contextProvider();
        Preconditions.checkNotNull(contextProvider, "Cannot return null from a non-@Nullable component method");
        // appModule and appModule2 are the same field. The delivery confirm call takes the booking
        // repository before the current booking and user use cases, an order different from
        // ConfirmBookingUseCase. It also adds an appModule value built from the context provider.
        ConfirmDeliveryBookingUseCase confirmDeliveryBookingUseCase = u_2.T3(appModule, bookingRepository, fetchCurrentBookingUseCase5, fetchUserUseCase, updateCurrentBookingUseCase2, createBookingUseCase, u_2.C4(appModule2, contextProvider), nativePayRepository());
        SetCurrentPaymentMethodUseCase setCurrentPaymentMethodUseCase = setCurrentPaymentMethodUseCase();
        FareModule fareModule2 = this.fareModule;
        ContextProvider contextProvider2 = parentComponent.contextProvider();
        Preconditions.checkNotNull(contextProvider2, "Cannot return null from a non-@Nullable component method");
        FareFormatter fareFormatter = u_2.Z3(fareModule2, contextProvider2);
        FetchCurrentPaymentMethodUseCase fetchCurrentPaymentMethodUseCase = fetchCurrentPaymentMethodUseCase();
        PlaceDeliveryCoordinator placeDeliveryCoordinator = placeDeliveryCoordinator();
        TrackEventUseCase trackAnalyticsEventUseCase = parentComponent.trackAnalyticsEventUseCase();
        Preconditions.checkNotNull(trackAnalyticsEventUseCase, "Cannot return null from a non-@Nullable component method");
        // Saved cards again come from a new paymentMethodsCache(), as in offerViewModel().
        FetchSavedCardsUseCase fetchSavedCardsUseCase = u_2.V3(paymentModule, paymentMethodsCache());
        DeliveryOrderViewModelFactory factory = new DeliveryOrderViewModelFactory(application, fetchBookingOffersUseCase, getDeliveryInfoUseCase, fetchContactDetailsUseCase, fetchCurrentBookingFareUseCase, fetchDeliveryAddressUseCase, saveDeliveryInfoUseCase, confirmDeliveryBookingUseCase, setCurrentPaymentMethodUseCase, fareFormatter, fetchCurrentPaymentMethodUseCase, placeDeliveryCoordinator, trackAnalyticsEventUseCase, fetchSavedCardsUseCase);
        BookingActivity activity = this.activity;
        Intrinsics.checkParameterIsNotNull(factory, "factory");
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        ViewModel viewModel = ViewModelProviders.of(activity, factory).get(DeliveryOrderViewModelImpl.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(ac\u2026iewModelImpl::class.java)");
        DeliveryOrderViewModel deliveryOrderViewModel = (DeliveryOrderViewModel) viewModel;
        Preconditions.checkNotNull(deliveryOrderViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return deliveryOrderViewModel;
    }

    /**
     * Two-step fareModule build over logger() and a new Retrofit builder. offerViewModel() and
     * deliveryOrderViewModel() each build their own.
     */
    public final FareRepository fareRepository() {
        FareModule fareModule = this.fareModule;
        Logger logger = parentComponent.logger();
        Preconditions.checkNotNull(logger, "Cannot return null from a non-@Nullable component method");
        return u_2.b4(fareModule, u_2.a4(fareModule, logger, retrofitBuilder()));
    }

    /**
     * Same two-step shape, with notificationsModule over logger() and a new Retrofit builder.
     */
    public final NotificationsRepository notificationsRepository() {
        NotificationsModule notificationsModule = this.notificationsModule;
        Logger logger = parentComponent.logger();
        Preconditions.checkNotNull(logger, "Cannot return null from a non-@Nullable component method");
        return u_2.e4(notificationsModule, u_2.d4(notificationsModule, logger, retrofitBuilder()));
    }

    /**
     * Each call builds a new address stack through addressRepository() before passing it to
     * addressModule.
     */
    public final AddressSuggestionsUseCase addressSuggestionsUseCase() {
        return u_2.i4(addressModule, addressRepository());
    }

    /**
     * Same input as addressSuggestionsUseCase() but a different addressModule call. Each accessor
     * makes its own addressRepository() call.
     */
    public final FetchAddressByTextUseCase fetchAddressByTextUseCase() {
        return u_2.j4(addressModule, addressRepository());
    }

    /**
     * A two-step customFieldsModule chain over logger() and a new Retrofit builder yields the
     * custom fields repository. It is paired with the parent's current custom fields repository,
     * and offerViewModel() uses the result inside its confirm booking setup.
     */
    public final FetchCustomFieldsUseCase fetchCustomFieldsUseCase() {
        CustomFieldsModule customFieldsModule = this.customFieldsModule;
        Logger logger = parentComponent.logger();
        Preconditions.checkNotNull(logger, "Cannot return null from a non-@Nullable component method");
        CustomFieldsRepository customFieldsRepository = u_2.L3(customFieldsModule, u_2.K3(customFieldsModule, logger, retrofitBuilder()));
        CurrentCustomFieldsRepository currentCustomFieldsRepository = parentComponent.currentCustomFieldsRepository();
        Preconditions.checkNotNull(currentCustomFieldsRepository, "Cannot return null from a non-@Nullable component method");
        return u_2.m4(customFieldsModule, customFieldsRepository, currentCustomFieldsRepository);
    }

    /**
     * Most booking use cases here take one of these. Each call asks appModule for a new result
     * over parentComponent.currentBookingRepository(), so the repository fetched from the parent
     * is what the separate instances have in common.
     */
    public final FetchCurrentBookingUseCase fetchCurrentBookingUseCase() {
        AppModule appModule = this.appModule;
        CurrentBookingRepository currentBookingRepository = parentComponent.currentBookingRepository();
        Preconditions.checkNotNull(currentBookingRepository, "Cannot return null from a non-@Nullable component method");
        return u_2.o4(appModule, currentBookingRepository);
    }

    /**
     * Pairs a current booking use case with the parent's current fleets repository.
     * offerViewModel() is its only caller in this class.
     */
    public final FetchCurrentFleetUseCase fetchCurrentFleetUseCase() {
        ActivityModule activityModule = this.activityModule;
        FetchCurrentBookingUseCase fetchCurrentBookingUseCase = fetchCurrentBookingUseCase();
        CurrentFleetsRepository currentFleetsRepository = parentComponent.currentFleetsRepository();
        Preconditions.checkNotNull(currentFleetsRepository, "Cannot return null from a non-@Nullable component method");
        if (activityModule == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(fetchCurrentBookingUseCase, "currentBookingUseCase");
        Intrinsics.checkParameterIsNotNull(currentFleetsRepository, "currentFleetsRepository");
        FetchCurrentFleetUseCaseImpl useCase = new FetchCurrentFleetUseCaseImpl(fetchCurrentBookingUseCase, currentFleetsRepository);
        Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
        return useCase;
    }

    /**
     * Combines the parent's profile repository and session manager with a new accountRepository().
     * menuViewModel() calls it.
     */
    public final FetchProfileUseCase fetchProfileUseCase() {
        ProfileModule profileModule = this.profileModule;
        ProfileRepository profileRepository = parentComponent.profileRepository();
        Preconditions.checkNotNull(profileRepository, "Cannot return null from a non-@Nullable component method");
        AccountRepository accountRepository = accountRepository();
        SessionManager sessionManager = parentComponent.sessionManager();
        Preconditions.checkNotNull(sessionManager, "Cannot return null from a non-@Nullable component method");
        return u_2.w4(profileModule, profileRepository, accountRepository, sessionManager);
    }

    /**
     * Same inputs as fetchProfileUseCase() minus the account repository. deliveryOrderViewModel()
     * wraps it for contact details.
     */
    public final FetchUserNameUseCase fetchUserNameUseCase() {
        ProfileModule profileModule = this.profileModule;
        ProfileRepository profileRepository = parentComponent.profileRepository();
        Preconditions.checkNotNull(profileRepository, "Cannot return null from a non-@Nullable component method");
        SessionManager sessionManager = parentComponent.sessionManager();
        Preconditions.checkNotNull(sessionManager, "Cannot return null from a non-@Nullable component method");
        return FetchUserNameUseCaseFactory.provide(profileModule, profileRepository, sessionManager);
    }

    /**
     * Constructs the FleetApi network client directly, using logger(), a new Retrofit builder and
     * the fixed base address shared with the ETA client, then wraps it in FleetRepositoryImpl.
     * bookingNetworkModule guards construction but goes to neither constructor.
     */
    public final FleetRepository fleetRepository() {
        BookingNetworkModule bookingNetworkModule = this.bookingNetworkModule;
        Logger logger = parentComponent.logger();
        Preconditions.checkNotNull(logger, "Cannot return null from a non-@Nullable component method");
        Retrofit.Builder retrofitBuilder = retrofitBuilder();
        if (bookingNetworkModule == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(logger, "logger");
        Intrinsics.checkParameterIsNotNull(retrofitBuilder, "retrofitBuilder");
        NetworkClient networkClient = new NetworkClient<>(logger, FleetApi.class, retrofitBuilder, "https://api.taxi-app.example/");
        Preconditions.checkNotNull(networkClient, "Cannot return null from a non-@Nullable @Provides method");
        if (bookingNetworkModule == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(networkClient, "networkClient");
        FleetRepositoryImpl fleetRepository = new FleetRepositoryImpl(networkClient);
        Preconditions.checkNotNull(fleetRepository, "Cannot return null from a non-@Nullable @Provides method");
        return fleetRepository;
    }

    /**
     * Needs only a current booking use case. offerViewModel() is the caller.
     */
    public final HasBookingNotesUseCase hasBookingNotesUseCase() {
        ActivityModule activityModule = this.activityModule;
        FetchCurrentBookingUseCase fetchCurrentBookingUseCase = fetchCurrentBookingUseCase();
        if (activityModule == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(fetchCurrentBookingUseCase, "fetchCurrentBookingUseCase");
        HasBookingNotesUseCaseImpl useCase = new HasBookingNotesUseCaseImpl(fetchCurrentBookingUseCase);
        Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
        return useCase;
    }

    /**
     * Short but costly: each call builds a new accountRepository() and, through it, a new
     * accountLocalDataSource(). offerViewModel(), bookingViewModel() and menuViewModel() call it.
     */
    public final IsBusinessAccountUseCase isBusinessAccountUseCase() {
        return IsBusinessAccountUseCaseFactory.provide(businessAccountModule, accountRepository());
    }

    /**
     * Builds the menu view model. Its inputs are a MenuNavigator over six navigation inputs,
     * profile, analytics, the business account check and list, account switching, logout, the
     * review prompt, two configuration flags and user details. Account objects are rebuilt often:
     * accountLocalDataSource() is called four times directly, and
     * AccountSynchronizerFactory.provide twice, so refresh and logout each get the synchronizer
     * from their own provide call.
     */
    public final MenuViewModel menuViewModel() {
        PassengerAppApplication application = this.application;
        MenuModule menuModule = this.menuModule;
        ContextProvider contextProvider = parentComponent.contextProvider();
        Preconditions.checkNotNull(contextProvider, "Cannot return null from a non-@Nullable component method");
        ActivityNavigator activityNavigator = activityNavigator();
        PhoneNavigator phoneNavigator = phoneNavigator();
        SettingsFlowNavigator settingsFlowNavigator = parentComponent.settingsFlowNavigator();
        Preconditions.checkNotNull(settingsFlowNavigator, "Cannot return null from a non-@Nullable component method");
        HistoryFlowNavigator historyFlowNavigator = parentComponent.historyFlowNavigator();
        Preconditions.checkNotNull(historyFlowNavigator, "Cannot return null from a non-@Nullable component method");
        PaymentsFlowNavigator paymentsFlowNavigator = parentComponent.paymentsFlowNavigator();
        Preconditions.checkNotNull(paymentsFlowNavigator, "Cannot return null from a non-@Nullable component method");
        MenuNavigator menuNavigator = u_2.Q4(menuModule, contextProvider, activityNavigator, phoneNavigator, settingsFlowNavigator, historyFlowNavigator, paymentsFlowNavigator);
        FetchProfileUseCase fetchProfileUseCase = fetchProfileUseCase();
        TrackEventUseCase trackAnalyticsEventUseCase = parentComponent.trackAnalyticsEventUseCase();
        Preconditions.checkNotNull(trackAnalyticsEventUseCase, "Cannot return null from a non-@Nullable component method");
        IsBusinessAccountUseCase isBusinessAccountUseCase = isBusinessAccountUseCase();
        // The business accounts use case combines a new businessAccountsRepository() and a new
        // accountRepository() through businessAccountModule.
        FetchBusinessAccountsUseCase fetchBusinessAccountsUseCase = u_2.f4(this.businessAccountModule, businessAccountsRepository(), accountRepository());
        BusinessAccountModule businessAccountModule = this.businessAccountModule;
        AccountLocalDataSource accountLocalDataSource = accountLocalDataSource();
        AccountRepository accountRepository = accountRepository();
        AccountModule accountModule = this.accountModule;
        AccountCacheRepository accountCacheRepository = parentComponent.accountCacheRepository();
        Preconditions.checkNotNull(accountCacheRepository, "Cannot return null from a non-@Nullable component method");
        // The refresh use case receives one local data source directly and another inside the
        // synchronizer, from two separate accountLocalDataSource() calls.
        RefreshAccountsUseCase refreshAccountsUseCase = RefreshAccountsUseCaseFactory.provide(accountModule, accountCacheRepository, accountLocalDataSource(), AccountSynchronizerFactory.provide(this.accountModule, accountLocalDataSource(), businessAccountsRepository(), accountRepository()));
        ClearSessionUseCase clearSessionUseCase = parentComponent.clearSessionUseCase();
        Preconditions.checkNotNull(clearSessionUseCase, "Cannot return null from a non-@Nullable component method");
        // Switching accounts reuses the local data source and account repository fetched just
        // above, plus the refresh use case and the parent's session clearing use case.
        SwitchAccountUseCase switchAccountUseCase = u_2.h5(businessAccountModule, accountLocalDataSource, accountRepository, refreshAccountsUseCase, clearSessionUseCase);
        AccountModule accountModule2 = this.accountModule;
        AccountCacheRepository accountCacheRepository2 = parentComponent.accountCacheRepository();
        Preconditions.checkNotNull(accountCacheRepository2, "Cannot return null from a non-@Nullable component method");
        ClearSessionUseCase clearSessionUseCase2 = parentComponent.clearSessionUseCase();
        Preconditions.checkNotNull(clearSessionUseCase2, "Cannot return null from a non-@Nullable component method");
        // Logout gets its own synchronizer from a new provide call, with a fresh local data
        // source, business accounts repository and account repository.
        LogoutUseCase logoutUseCase = u_2.P4(accountModule2, accountCacheRepository2, clearSessionUseCase2, AccountSynchronizerFactory.provide(this.accountModule, accountLocalDataSource(), businessAccountsRepository(), accountRepository()));
        AppReviewModule reviewModule = this.reviewModule;
        ContextProvider contextProvider2 = parentComponent.contextProvider();
        Preconditions.checkNotNull(contextProvider2, "Cannot return null from a non-@Nullable component method");
        ReviewPreferences reviewPreferences = u_2.F3(reviewModule, contextProvider2);
        AppReviewModule reviewModule2 = this.reviewModule;
        ContextProvider contextProvider3 = parentComponent.contextProvider();
        Preconditions.checkNotNull(contextProvider3, "Cannot return null from a non-@Nullable component method");
        // Review preferences, and a second value that reviewModule2 builds from a separately
        // fetched context provider, feed an inner reviewModule call. The outer call returns the
        // ShouldAskForReviewUseCase.
        ShouldAskForReviewUseCase shouldAskForReviewUseCase = u_2.D4(reviewModule, u_2.S4(reviewModule, reviewPreferences, u_2.G3(reviewModule2, contextProvider3)));
        ConfigurationModule configurationModule = this.configurationModule;
        ConfigurationRepository configurationRepository = parentComponent.configurationRepository();
        Preconditions.checkNotNull(configurationRepository, "Cannot return null from a non-@Nullable component method");
        // menuFlagUseCase and configurationFlagUseCase read the configuration repository through
        // different providers: a configurationModule call and ConfigurationFlagFactory. They are
        // adjacent factory arguments of the same type, so a swap would compile and exchange the
        // flags.
        ConfigurationValueUseCase<Boolean> menuFlagUseCase = u_2.L4(configurationModule, configurationRepository);
        ConfigurationModule configurationModule2 = this.configurationModule;
        ConfigurationRepository configurationRepository2 = parentComponent.configurationRepository();
        Preconditions.checkNotNull(configurationRepository2, "Cannot return null from a non-@Nullable component method");
        ConfigurationValueUseCase<Boolean> configurationFlagUseCase = ConfigurationFlagFactory.provide(configurationModule2, configurationRepository2);
        FetchUserDetailsUseCase fetchUserDetailsUseCase = parentComponent.fetchUserDetailsUseCase();
        Preconditions.checkNotNull(fetchUserDetailsUseCase, "Cannot return null from a non-@Nullable component method");
        MenuViewModelFactory factory = new MenuViewModelFactory(application, menuNavigator, fetchProfileUseCase, trackAnalyticsEventUseCase, isBusinessAccountUseCase, fetchBusinessAccountsUseCase, switchAccountUseCase, logoutUseCase, shouldAskForReviewUseCase, menuFlagUseCase, configurationFlagUseCase, fetchUserDetailsUseCase);
        BookingActivity activity = this.activity;
        Intrinsics.checkParameterIsNotNull(factory, "factory");
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        // Keyed by MenuViewModel.class in the activity's store, so a stored menu view model is
        // returned without using this factory.
        ViewModel viewModel = ViewModelProviders.of(activity, factory).get(MenuViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(ac\u2026enuViewModel::class.java)");
        MenuViewModel menuViewModel = (MenuViewModel) viewModel;
        Preconditions.checkNotNull(menuViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return menuViewModel;
    }

    /**
     * Provider adapter that asks the parent for its current booking repository on every get() and
     * rejects null. It keeps nothing but the parent reference.
     */
    public static class CurrentBookingProvider implements Provider<CurrentBookingRepository> {
        public final AppComponent parentComponent;

        public CurrentBookingProvider(AppComponent appComponent) {
            parentComponent = appComponent;
        }

        @Override
        public CurrentBookingRepository get() {
            CurrentBookingRepository currentBookingRepository = parentComponent.currentBookingRepository();
            Preconditions.checkNotNull(currentBookingRepository, "Cannot return null from a non-@Nullable component method");
            return currentBookingRepository;
        }
    }

    /**
     * Same adapter for the parent's Interceptor. It feeds the OkHttp client provider built in the
     * constructor.
     */
    public static class ClientProvider implements Provider<Interceptor> {
        public final AppComponent parentComponent;

        public ClientProvider(AppComponent appComponent) {
            parentComponent = appComponent;
        }

        @Override
        public Interceptor get() {
            Interceptor interceptor = parentComponent.interceptor();
            Preconditions.checkNotNull(interceptor, "Cannot return null from a non-@Nullable component method");
            return interceptor;
        }
    }

    /**
     * Same adapter for the parent's logger(). The booking and ElnoVia API client factories receive
     * it.
     */
    public static class LoggerProvider implements Provider<Logger> {
        public final AppComponent parentComponent;

        public LoggerProvider(AppComponent appComponent) {
            parentComponent = appComponent;
        }

        @Override
        public Logger get() {
            Logger logger = parentComponent.logger();
            Preconditions.checkNotNull(logger, "Cannot return null from a non-@Nullable component method");
            return logger;
        }
    }

    /**
     * Plain holder with public fields and no setters or checks. Callers assign the fields and pass
     * the Builder to the component constructor, which reads each field once. mapHelper is the only
     * field the constructor uses without copying it into the component.
     */
    public static final class Builder {
        /**
         * Must be set before any accessor runs. The constructor only stores it, so a null surfaces
         * at the first parent lookup.
         */
        public AppComponent parentComponent;
        public PassengerAppApplication application;
        /**
         * activity and activityModule are separate fields. View models are stored against
         * activity, while the location and permission repositories use activityModule's own
         * activity field.
         */
        public BookingActivity activity;
        public ActivityModule activityModule;
        public AppHeaders networkModule;
        public AppModule appModule;
        public MapHelper mapHelper;
        public AddressModule addressModule;
        public ConfigurationModule configurationModule;
        public AccountModule accountModule;
        public BusinessAccountModule businessAccountModule;
        public BookingNetworkModule bookingNetworkModule;
        public DrawerModule drawerModule;
        public NavigatorModule navigatorModule;
        public ExternalAppsModule externalAppsModule;
        public DriversModule driversModule;
        public MenuModule menuModule;
        public ProfileModule profileModule;
        public AppReviewModule reviewModule;
        public SupportModule supportModule;
        public NotificationsModule notificationsModule;
        public FareModule fareModule;
        public PaymentModule paymentModule;
        public CheckoutModule checkoutModule;
        public CustomFieldsModule customFieldsModule;
        public FavouritesModule favouritesModule;
        public HistoryModule historyModule;
        public PlayStoreModule playStoreModule;
        public ZenriNixModule zenriNixModule;

        public Builder() {
        }
    }
}
