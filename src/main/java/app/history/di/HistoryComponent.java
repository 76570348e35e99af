/*
 * Assembles the history screen's objects from a Builder's modules, its activity and a parent
 * AppComponent, and implements HistoryNavigation by handing those objects out. The constructor
 * wires a chain of providers once: small adapters that read single objects from the parent, an
 * HTTP and Retrofit chain built from appHeaders, and two cached providers (the coordinator and the
 * settings repository). Getters either forward to the parent, return a cached provider's value, or
 * build new objects on every call. getHistoryViewModel and getBookingHistoryRepository build their
 * inputs inline instead of reading them from the provider fields, so each call to them repeats
 * that work.
 */
package app.history.di;

import app.activity.ActivityProvider;
import app.booking.store.RatingSubmitter;
import usecase.bookingstate.BookingStateSource;
import navigation.IntentDataProvider;
import app.component.AppComponent;
import app.di.flow.WalletHolder;
import app.di.map.BookingApiClientFactory;
import app.component.AppModule;
import app.di.map.BookingRemoteDataSourceFactory;
import app.di.map.BookingRepositoryFactory;
import app.di.map.MapHelper;
import app.di.map.ElnoViaApiClientFactory;
import app.di.map.ElnoViaRemoteDataSourceFactory;
import app.network.di.AppHeaders;
import app.network.di.GsonConverterFactoryProvider;
import app.network.di.GsonProvider;
import app.network.di.LoggingInterceptorProvider;
import app.network.di.OkHttpClientProvider;
import app.network.di.ProductVersionInterceptorProvider;
import app.network.di.RetrofitBuilderProvider;
import app.booking.repository.SettingsRepository;
import app.domain.trip.TripRepository;
import app.history.network.HistoryApi;
import app.history.network.HistoryNetworkDataSource;
import app.history.navigation.HistoryCoordinator;
import app.analytics.tracking.EventTracker;
import app.format.DateFormatter;
import app.usecase.cancel.CancelBookingUseCase;
import app.usecase.cancel.CancelBookingUseCaseImpl;
import app.format.PriceFormatter;
import app.format.StringFormatter;
import app.history.repository.BookingHistoryRepository;
import app.history.toolbar.HistoryViewModel;
import app.history.usecase.details.BookingDetailsRepository;
import app.history.usecase.details.BookingDetailsUseCaseImpl;
import app.logging.Logger;
import app.navigation.root.RootNavigator;
import app.history.placeholder.LocationModule_ProvideLocationHelperFactory;
import app.history.placeholder.LocationModule;

import androidx.lifecycle.ViewModelProviders;

import com.belronex.passengerapp.PassengerAppApplication;
import com.belronex.passengerapp.presentation.history.presentation.HistoryActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Every field is public and is assigned only in the constructor; the parent AppComponent is the
 * source of the shared objects, and null results from it surface as NullPointerExceptions from
 * Preconditions.
 */
public final class HistoryComponent implements HistoryNavigation {
    public HistoryModule historyModule;

    public AppComponent appComponent;

    public PassengerAppApplication application;

    /**
     * Read by getHistoryViewModel, which calls its provide methods to build the intent data
     * provider, booking data source, booking repository and booking state source.
     */
    public WalletHolder applicationModule;

    public ActivityProviderProvider contextProvider;

    public ElnoViaNavigatorProvider elnoViaNavigatorProvider;

    public UpdateBookingProvider updateBookingProvider;

    public AppStateProvider appStateProvider;

    /**
     * Created from builder.phoneNavigatorModule together with the parent's Logger and
     * ActivityProvider, and passed as the last argument when the coordinator is built.
     */
    public LocationModule_ProvideLocationHelperFactory phoneNavigatorProvider;

    /**
     * DoubleCheck memoizes the first coordinator, so getHistoryCoordinator returns one shared
     * instance for the life of this component.
     */
    public Provider<HistoryCoordinator> historyCoordinatorProvider;

    public HistoryActivity activity;

    public HistoryRoute networkModule;

    public AppHeaders appHeaders;

    public AppModule bookingModule;

    public LoggingInterceptorProvider loggingInterceptorProvider;

    public ClientConfigProvider clientConfigProvider;

    public ProductVersionInterceptorProvider productVersionInterceptorProvider;

    public OkHttpClientProvider okHttpClientProvider;

    public GsonProvider gsonProvider;

    public GsonConverterFactoryProvider gsonConverterFactoryProvider;

    public RetrofitBuilderProvider retrofitBuilderProvider;

    public BookingApiClientFactory bookingApiClientFactory;

    public BookingRemoteDataSourceFactory bookingRemoteDataSourceFactory;

    public ElnoViaApiClientFactory elnoViaApiClientFactory;

    public ElnoViaRemoteDataSourceFactory elnoViaRemoteDataSourceFactory;

    public SessionProvider sessionProvider;

    /**
     * Cached by DoubleCheck, so every CancelBookingUseCaseImpl made by getCancelBookingUseCase
     * shares one repository instance.
     */
    public Provider<SettingsRepository> bookingRepositoryProvider;

    /**
     * Builder fields are copied with no null checks here. Each provider is created before any
     * provider that takes it as an argument, so reordering these lines would pass a still-null
     * field into a constructor.
     */
    public HistoryComponent(Builder builder) {

        this.historyModule = builder.historyModule;
        this.appComponent = builder.appComponent;
        this.application = builder.application;
        this.applicationModule = builder.applicationModule;

        // These four adapters only keep appComponent and look their object up again on each get(),
        // checking the result for null.
        this.contextProvider = new ActivityProviderProvider(builder.appComponent);
        this.elnoViaNavigatorProvider = new ElnoViaNavigatorProvider(builder.appComponent);
        this.updateBookingProvider = new UpdateBookingProvider(builder.appComponent);
        this.appStateProvider = new AppStateProvider(builder.appComponent);
        this.phoneNavigatorProvider = new LocationModule_ProvideLocationHelperFactory(builder.phoneNavigatorModule, this.appStateProvider, this.contextProvider);
        // HistoryViewModelProvider constructs a new coordinator on every get(), so this wrap is
        // what makes the coordinator a single shared instance.
        this.historyCoordinatorProvider = DoubleCheck.provider(new HistoryViewModelProvider(builder.historyModule, this.contextProvider, this.elnoViaNavigatorProvider, this.updateBookingProvider, this.phoneNavigatorProvider));

        this.activity = builder.activity;

        this.networkModule = builder.historyRoute;
        this.appHeaders = builder.appHeaders;
        this.bookingModule = builder.bookingModule;
        // The network chain builds from here: logging and product-version interceptors come from
        // appHeaders, the auth interceptor comes from the parent, OkHttpClientProvider combines
        // all three, and the Gson converter joins the client in the Retrofit builder.
        this.loggingInterceptorProvider = new LoggingInterceptorProvider(builder.appHeaders);
        this.clientConfigProvider = new ClientConfigProvider(builder.appComponent);
        this.productVersionInterceptorProvider = new ProductVersionInterceptorProvider(builder.appHeaders);
        this.okHttpClientProvider = new OkHttpClientProvider(builder.appHeaders, this.loggingInterceptorProvider, this.clientConfigProvider, this.productVersionInterceptorProvider);
        this.gsonProvider = new GsonProvider(builder.appHeaders);
        this.gsonConverterFactoryProvider = new GsonConverterFactoryProvider(builder.appHeaders, this.gsonProvider);
        this.retrofitBuilderProvider = new RetrofitBuilderProvider(builder.appHeaders, this.okHttpClientProvider, this.gsonConverterFactoryProvider);
        // The booking and ElnoVia API client factories share one Retrofit builder provider and
        // receive the parent's Logger through appStateProvider.
        this.bookingApiClientFactory = new BookingApiClientFactory(builder.bookingModule, this.appStateProvider, this.retrofitBuilderProvider);
        this.bookingRemoteDataSourceFactory = new BookingRemoteDataSourceFactory(builder.bookingModule, this.bookingApiClientFactory);

        this.elnoViaApiClientFactory = new ElnoViaApiClientFactory(builder.mapHelper, this.appStateProvider, this.retrofitBuilderProvider);
        this.elnoViaRemoteDataSourceFactory = new ElnoViaRemoteDataSourceFactory(builder.mapHelper, elnoViaApiClientFactory);

        this.sessionProvider = new SessionProvider(builder.appComponent);
        // Method references adapt the two data-source factories into Provider arguments. The
        // repository is built on the first get() and reused afterwards.
        this.bookingRepositoryProvider = DoubleCheck.provider(new BookingRepositoryFactory(builder.bookingModule, this.bookingRemoteDataSourceFactory::get, this.elnoViaRemoteDataSourceFactory::get, this.sessionProvider)::get);
    }

    /**
     * Fields are set directly by the caller before being passed to the HistoryComponent
     * constructor. appComponent must be set, because almost every provider and getter dereferences
     * it.
     */
    public static final class Builder {
        public HistoryModule historyModule;

        public WalletHolder applicationModule;

        public LocationModule phoneNavigatorModule;

        public AppHeaders appHeaders;

        public HistoryRoute historyRoute;

        public AppModule bookingModule;

        public MapHelper mapHelper;

        public AppComponent appComponent;

        public PassengerAppApplication application;

        public HistoryActivity activity;

        public Builder() {}
    }

    /**
     * Assembles the booking state source by hand, hands it with the application and cached
     * coordinator to a factory, and lets the activity's ViewModel store decide whether to use that
     * factory.
     */
    public final HistoryViewModel getHistoryViewModel() {
        PassengerAppApplication application = this.application;
        WalletHolder applicationModule = this.applicationModule;
        ActivityProvider activityProvider = appComponent.getActivityProvider();
        Preconditions.checkNotNull(activityProvider, "Cannot return null from a non-@Nullable component method");
        // The intent data provider is built from the first ActivityProvider lookup; a second
        // lookup below feeds the booking data source.
        IntentDataProvider localDataSource = applicationModule.provideIntentDataProvider(activityProvider);
        ActivityProvider secondActivityProvider = appComponent.getActivityProvider();
        Preconditions.checkNotNull(secondActivityProvider, "Cannot return null from a non-@Nullable component method");
        // Nested calls run from the inside out: data source from the second ActivityProvider, then
        // repository from the intent provider and data source, then state source from the
        // repository.
        BookingStateSource bookingUseCase = applicationModule.provideBookingStateProvider(applicationModule.provideBookingRepository(localDataSource, applicationModule.provideBookingDataSource(secondActivityProvider)));
        HistoryCoordinator historyCoordinator = historyCoordinatorProvider.get();
        HistoryViewModelFactory factory = new HistoryViewModelFactory(application, bookingUseCase, historyCoordinator);
        // ViewModelProviders returns the HistoryViewModel already stored for this activity if one
        // exists, and then the factory and the booking objects built above go unused; only the
        // first call for an activity creates one.
        HistoryViewModel historyViewModel = (HistoryViewModel) ViewModelProviders.of(activity, factory).get(HistoryViewModel.class);
        Preconditions.checkNotNull(historyViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return historyViewModel;
    }

    /**
     * This returns the parent graph's Logger. It is null-checked twice: once as
     * a component result and once as a provided value.
     */
    public final Logger getLogger() {
        Logger logger = appComponent.getLogger();
        Preconditions.checkNotNull(logger, "Cannot return null from a non-@Nullable component method");
        Preconditions.checkNotNull(logger, "Cannot return null from a non-@Nullable @Provides method");
        return logger;
    }

    /**
     * Returns a new BookingDetailsUseCaseImpl per call, each wrapping a freshly built history
     * repository and therefore a new HTTP client.
     */
    public final BookingDetailsRepository getBookingDetailsUseCase() {
        BookingHistoryRepository repository = getBookingHistoryRepository();
        BookingDetailsUseCaseImpl useCase = new BookingDetailsUseCaseImpl(repository);
        Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
        return useCase;
    }

    /**
     * Calls the static provide methods directly instead of the provider fields, so each call
     * builds a new OkHttpClient, Gson converter and Retrofit builder from appHeaders and the
     * parent's Logger and auth interceptor.
     */
    public final BookingHistoryRepository getBookingHistoryRepository() {
        Logger logger = appComponent.getLogger();
        Preconditions.checkNotNull(logger, "Cannot return null from a non-@Nullable component method");
        AppHeaders appHeaders = this.appHeaders;
        Interceptor loggingInterceptor = LoggingInterceptorProvider.provideLoggingInterceptor(appHeaders);
        Interceptor clientConfig = appComponent.getAuthInterceptor();
        Preconditions.checkNotNull(clientConfig, "Cannot return null from a non-@Nullable component method");
        // The HTTP client and Retrofit builder are assembled here directly from the network module.
        OkHttpClient okHttpClient = OkHttpClientProvider.provideOkHttpClient(appHeaders, loggingInterceptor, clientConfig, ProductVersionInterceptorProvider.provideProductVersionInterceptor(appHeaders));
        Retrofit.Builder retrofitBuilder = RetrofitBuilderProvider.provideRetrofitBuilder(appHeaders, okHttpClient, GsonConverterFactoryProvider.provideGsonConverterFactory(appHeaders, GsonProvider.provideGson(appHeaders)));
        // The API client takes the Logger, the HistoryApi interface, the Retrofit builder and a
        // fixed base address string; it is created with a raw type.
        app.resources.Provider apiClient = new app.resources.Provider<>(logger, HistoryApi.class, retrofitBuilder, "https://api.taxi.example/");
        Preconditions.checkNotNull(apiClient, "Cannot return null from a non-@Nullable @Provides method");
        // The network data source is the BookingHistoryRepository implementation returned to
        // callers.
        HistoryNetworkDataSource dataSource = new HistoryNetworkDataSource(apiClient);
        Preconditions.checkNotNull(dataSource, "Cannot return null from a non-@Nullable @Provides method");
        return dataSource;
    }

    public final HistoryCoordinator getHistoryCoordinator() {
        return historyCoordinatorProvider.get();
    }

    public final DateFormatter getDateFormatter() {
        return appComponent.getDateFormatter();
    }

    public final PriceFormatter getPriceFormatter() {
        return appComponent.getPriceFormatter();
    }

    public final StringFormatter getStringFormatter() {
        return appComponent.getStringFormatter();
    }

    public final EventTracker getEventTracker() {
        return appComponent.getEventTracker();
    }

    public final PassengerAppApplication getApplication() {
        return application;
    }

    /**
     * Reads the parent's time formatter, not the formatter that getDateFormatter returns.
     */
    public final DateFormatter getBookingDateFormatter() {
        return appComponent.getTimeFormatter();
    }

    /**
     * A new use case per call, each backed by the one cached settings repository.
     */
    public final CancelBookingUseCase getCancelBookingUseCase() {
        return new CancelBookingUseCaseImpl(bookingRepositoryProvider.get());
    }

    public final HistoryActivity getActivity() {
        return activity;
    }

    /**
     * Fetches the parent's TripRepository on every get() without caching; BookingRepositoryFactory
     * receives this as its session argument.
     */
    public static class SessionProvider implements Provider<TripRepository> {
        public final AppComponent appComponent;

        public SessionProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public TripRepository get() {
            TripRepository tripRepository = appComponent.getTripRepository();
            Preconditions.checkNotNull(tripRepository, "Cannot return null from a non-@Nullable component method");
            return tripRepository;
        }
    }

    /**
     * Supplies the parent's auth interceptor to okHttpClientProvider, looked up again on every
     * get().
     */
    public static class ClientConfigProvider implements Provider<Interceptor> {
        public final AppComponent appComponent;

        public ClientConfigProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Interceptor get() {
            Interceptor clientConfig = appComponent.getAuthInterceptor();
            Preconditions.checkNotNull(clientConfig, "Cannot return null from a non-@Nullable component method");
            return clientConfig;
        }
    }

    /**
     * Returns the parent's Logger; it is passed to the location helper factory and both API client
     * factories.
     */
    public static class AppStateProvider implements Provider<Logger> {
        public final AppComponent appComponent;

        public AppStateProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Logger get() {
            Logger logger = appComponent.getLogger();
            Preconditions.checkNotNull(logger, "Cannot return null from a non-@Nullable component method");
            return logger;
        }
    }

    /**
     * Supplies the parent's RatingSubmitter as the third coordinator argument.
     */
    public static class UpdateBookingProvider implements Provider<RatingSubmitter> {
        public final AppComponent appComponent;

        public UpdateBookingProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RatingSubmitter get() {
            RatingSubmitter ratingSubmitter = appComponent.getRatingSubmitter();
            Preconditions.checkNotNull(ratingSubmitter, "Cannot return null from a non-@Nullable component method");
            return ratingSubmitter;
        }
    }

    /**
     * Supplies the parent's RootNavigator as the second coordinator argument.
     */
    public static class ElnoViaNavigatorProvider implements Provider<RootNavigator> {
        public final AppComponent appComponent;

        public ElnoViaNavigatorProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RootNavigator get() {
            RootNavigator rootNavigator = appComponent.getRootNavigator();
            Preconditions.checkNotNull(rootNavigator, "Cannot return null from a non-@Nullable component method");
            return rootNavigator;
        }
    }

    /**
     * Supplies the parent's ActivityProvider; it feeds the coordinator, the location helper
     * factory and, through appComponent directly, getHistoryViewModel.
     */
    public static class ActivityProviderProvider implements Provider<ActivityProvider> {
        public final AppComponent appComponent;

        public ActivityProviderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ActivityProvider get() {
            ActivityProvider activityProvider = appComponent.getActivityProvider();
            Preconditions.checkNotNull(activityProvider, "Cannot return null from a non-@Nullable component method");
            return activityProvider;
        }
    }
}
