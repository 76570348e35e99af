/*
 * Assembles the booking activity's screens. Each public method builds a factory from use cases,
 * network data sources and a coordinator, then asks the activity's ViewModel store for the view
 * model; the store calls the factory only when it holds no instance under that key yet. App-wide
 * objects come from parentComponent, every API client gets a Retrofit builder from
 * retrofitBuilder(), and the booking repository is the one object this component memoizes. Methods
 * taking an OfferViewModel, or calling deliveryOrderViewModel(), tie a sheet to the screen that
 * receives its result. The Builder must be given the parent component, application, activity and
 * activity module before build().
 */
package app.booking.di;

import app.domain.payment2.PaymentRepositoryImpl;
import app.payment.network.PaymentNetworkDataSourceImpl;
import app.payment.network.PaymentMethodApi;
import app.payment.network.CreditCardApi;
import app.payment.PaymentConfirmationImpl;
import app.usecase.currentbooking.fresh.FreshCurrentBookingSourceImpl;
import app.payment.prompt.PaymentRedirectPromptImpl;
import app.booking.paymentauth.BookingPaymentAuthorizationViewModelFactory;
import app.booking.paymentauth.DeliveryPaymentAuthorizationViewModelFactory;
import app.payment.authorization.DeliveryPaymentAuthorizationViewModel;
import app.payment.authorization.BookingPaymentAuthorizationViewModel;
import app.payment.selection.PaymentMethodSelectionViewModel;
import app.payment.factories.PaymentViewModelFactory;
import app.booking.delivery2.DeliveryOrderViewModel;
import app.payment.methods2.FetchPaymentMethodsWithSelectionUseCaseImpl;
import app.domain.flag.ServiceFlagSource;
import android.app.Activity;
import app.booking.create.ConfirmBookingUseCaseImpl;
import app.booking.create.CreateBookingUseCaseImpl;
import app.booking.fleets.FetchStandardFleets;
import app.booking.create.CreateDeliveryUseCaseImpl;
import app.booking.addresses.FetchCurrentBookingAddressesUseCase;
import app.booking.delivery.notes.ContextNoteFormatter;
import app.booking.delivery2.DeliveryOrderViewModelImpl;
import app.booking.deliverytype.FetchDeliveryType;
import app.booking.fetchoffer.FetchAndSaveOfferUseCase;
import app.booking.fleets.FetchDeliveryFleets;
import app.checkout.delivery.CheckoutViewModelFactory;
import app.checkout.delivery.DeliveryTypeViewModelFactory;
import app.booking.delivery.SaveDeliveryTypeUseCaseImpl;
import app.booking.deliverytype2.DeliveryTypeListViewModel;
import app.booking.deliverytypes.FetchDeliveryTypesWithSelectionUseCaseImpl;
import app.delivery.source.DeliveryTypeSource;
import app.domain.fetchusername.FetchUserFirstNameUseCase;
import app.domain.profile.fetch.FetchUserProfileUseCaseImpl;
import app.usecase.fetchfare.CurrentBookingFareUseCaseImpl;
import app.usecase.savedeliveryinfo.SaveDeliveryInfoUseCaseImpl;
import app.booking.googlepay.GooglePayPromptUseCaseImpl;
import app.booking.ic2accounts.IC2AccountsApi;
import app.booking.ic2accounts.IC2AccountsNetworkDataSource;
import app.booking.offer.OfferViewModel;
import app.booking.date.DateViewModelFactory;
import app.booking.date.save.SaveBookingDateImpl;
import app.booking.maxdate.MaxBookingDateUseCaseImpl;
import app.booking.offer.date.OfferDateViewModel;
import app.booking.offerlist.OfferListViewModelFactory;
import app.fleet.fetch.CurrentFleetByIdFetcherImpl;
import booking.offers.list.OfferListViewModel;
import app.booking.offer.OfferViewModelImpl;
import app.booking.notes.NotesViewModelFactory;
import app.booking.offer.notes.NotesViewModel;
import app.domain.booking.BookingNotesUseCaseImpl;
import app.validation.text.LengthValidator;
import usecase.bookingnotes.SaveBookingNotesUseCaseImpl;
import app.businessaccount.BusinessAccountChecker;
import app.businessaccount.BusinessAccountCheckerImpl;
import app.configuration.features.ResourceFeatureConfigurationDataSource;
import app.domain.bookingnotes.HasCurrentBookingNotesUseCase;
import app.domain.coupon3.GetBookingCouponUseCaseImpl;
import app.domain.flag.DefaultFlagSource;
import app.domain.flag.PreBookingFlagSource;
import app.domain.payment3.SelectedPaymentMethodStoreImpl;
import app.domain.session2.SessionCheckerImpl;
import app.fare.format.LocalizedFareFormatter;
import app.network.fare.FareApi;
import app.network.fare.FareNetworkDataSource;
import app.offer.OfferViewModelFactory;
import app.offer.network.OfferApi;
import app.offer.network.OfferNetworkDataSource;
import app.payment.fetch.CurrentBookingPaymentMethodUseCase;
import app.payment.fetch.PaymentMethodFetcher;
import app.payment.network.GooglePayDataSource;
import app.payment.network.GooglePaymentRepository;
import app.payment.network.StripePaymentHelper;
import app.booking.customfields.CustomFieldsViewModelFactory;
import app.customfields.save.CustomFieldsSaveUseCase;
import presentation.offer.customfields.CustomFieldsViewModel;
import app.payment.network.PaymentMethodApi;
import app.payment.network.CreditCardApi;
import app.payment.network.PaymentNetworkDataSourceImpl;
import app.domain.payment2.PaymentRepositoryImpl;
import app.payment.methods2.FetchPaymentMethodsWithSelectionUseCaseImpl;
import app.payment.selection.PaymentMethodSelectionViewModel;
import app.booking.paymentmethods2.PaymentMethodListViewModelFactory;
import app.domain.flag.ServiceFlagSource;
import app.promocode.ShouldShowPromoCodeImpl;
import app.usecase.bookingdate.GetBookingDateUseCaseImpl;
import app.usecase.customfields.ShouldRequestCustomFieldsUseCaseImpl;
import app.usecase.fetchfare.FetchFareForOfferUseCaseImpl;
import app.usecase.fetchtip.defaulttip.FetchDefaultTipUseCase;
import app.usecase.payment.SetCurrentPaymentMethodUseCaseImpl;
import app.usecase.payment2.CreateStripePaymentMethodUseCaseImpl;
import app.validation.list.ListItemsValidator;
import c.a.c.s.d.businesscustomfields.FetchLegacyBusinessCustomFieldsUseCaseImpl;
import com.stripe.android.Stripe;
import usecase.bookingoffer.SaveCurrentBookingOfferIdUseCase;
import usecase.currentoffer.FetchCurrentOfferUseCaseImpl;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import app.currency.CurrencyAmountFormatter;
import app.flow.PlayStoreNavigator;
import app.pricing.DistanceBandSource;
import app.tip.factories.TipViewModelFactory;
import app.tips.settip.SetTipBookingViewModel;
import app.tips.strip.TipsStripViewModel;
import app.usecase.fetchtip.bookingtip.FetchBookingTipUseCase;
import app.usecase.fetchtip.elnovia.FetchElnoViaTipValuesUseCase;
import app.usecase.updatetip.booking.UpdateBookingCurrencyTipUseCase;
import app.usecase.updatetip.booking.UpdateBookingPercentageTipUseCase;
import app.validation.AmountValidator;
import presentation.elnovia.navigation.ElnoViaCoordinator;
import presentation.elnovia.navigation.ElnoViaCoordinatorImpl;

import javax.inject.Provider;

import app.activity.ActivityProvider;
import app.address.network.AddressApi;
import app.address.network.AddressNetworkDataSource;
import app.analytics.tracking.EventTracker;
import app.booking.address.AddressViewModelFactory;
import app.booking.address2.AddressViewModel;
import app.booking.address3.BookingAddressUpdaterImpl;
import app.booking.coordinates.FetchCurrentCoordinatesUseCaseImpl;
import app.booking.eta.GetEtaUseCaseImpl;
import app.booking.map.BookingViewModel;
import app.booking.navigation.PlaceBookingCoordinatorImpl;
import app.booking.navigation.delivery.PlaceDeliveryCoordinatorImpl;
import app.booking.repository.BookingRepositoryImpl;
import app.booking.repository2.FetchCurrentBookingUseCase;
import app.booking.repository2.FetchCurrentBookingUseCaseImpl;
import app.component.AppComponent;
import app.component.AppModule;
import app.core.navigation.favourites.FavouritesFlowNavigator;
import app.coupon.update.SetCurrentCouponUseCaseImpl;
import app.coupon.network.CouponApi;
import app.coupon.network.CouponNetworkDataSource;
import app.coupons.fetch.ActiveCouponSource;
import app.coupons.fetch.FetchCouponsWithSelectionUseCaseImpl;
import app.domain.coupon2.CouponRepository;
import app.offer.coupon.OfferCouponListViewModel;
import app.offer.coupon.OfferCouponListViewModelFactory;
import c.a.c.s.d.coupon.ApplyCouponImpl;
import app.data.remote.RemoteDataSource;
import app.di.feature.CurrentAccountUseCaseProvider;
import app.di.feature.FeaturePlaceholder;
import app.di.map.BookingApiClientFactory;
import app.di.map.BookingRemoteDataSourceFactory;
import app.di.map.BookingRepositoryFactory;
import app.di.map.ElnoViaApiClientFactory;
import app.di.map.ElnoViaRemoteDataSourceFactory;
import app.di.map.MapHelper;
import app.domain.account2.FetchUserAccountUseCaseImpl;
import app.domain.account3.AccountSwitchUseCaseImpl;
import app.domain.address3.AddressSuggestionsUseCaseImpl;
import app.domain.chip.ShouldShowDeliveryChipUseCaseImpl;
import app.domain.favourites.create.CreateFavouriteUseCaseImpl;
import app.domain.flag.SessionFlagSource;
import app.domain.invert.InvertBookingAddressesUseCaseImpl;
import app.domain.trip.TripRepository;
import app.domain.bookings.LoadBookingsUseCaseImpl;
import app.eta.network.EtaApi;
import app.favourites.FavouritesViewModelFactory;
import app.eta.network.EtaNetworkDataSource;
import app.favourites.network.FavouritesApi;
import app.favourites.network.FavouritesRemoteSource;
import app.logging.Logger;
import app.main.di.menu.MenuModule;
import app.menu.MenuViewModel;
import app.navigation3.ScreenView;
import app.network.di.AppHeaders;
import app.network.di.GsonConverterFactoryProvider;
import app.network.di.GsonProvider;
import app.network.di.LoggingInterceptorProvider;
import app.network.di.OkHttpClientProvider;
import app.network.di.ProductVersionInterceptorProvider;
import app.network.di.RetrofitBuilderProvider;
import app.network.driver.DriverNetworkDataSource;
import app.network.driver.DriverStateApi;
import app.permission.android.PermissionHandler;
import app.pickup.DriversAroundMeContract;
import app.pickup.DriversAroundMeViewModelFactory;
import app.pickup.DriversAroundMeViewModelImpl;
import app.pickup.PickupViewModel;
import app.pickup.factories.PickupViewModelFactory;
import app.recents.network.RecentsApi;
import app.recents.network.RecentsNetworkDataSource;
import app.usecase.availablejobs.AvailableJobsUseCaseImpl;
import app.usecase.currentbooking.cached.CachedCurrentBookingSourceImpl;
import app.usecase.settings.SettingsUseCaseImpl;
import app.flow.PhoneDialer;
import app.booking.confirmation.PreBookingConfirmationViewModel;
import app.booking.confirmation.factory.PreBookingConfirmationViewModelFactory;
import app.booking.rating.factory.BookingRatingViewModelFactory;
import app.config.impl.AppConfig;
import app.domain.bookingrating.CreateBookingRatingUseCaseImpl;
import app.domain.rating2.RatingPromptUseCaseImpl;
import app.elnovia.awaiting.AssigningDriverViewModel;
import app.elnovia.awaiting.LongWaitingViewModel;
import app.elnovia.driverdetails.DriverDetailsViewModel;
import app.elnovia.driverdetails.call.CallDriverViewModel;
import app.ride.driverdetails.DriverDetailsViewModelFactory;
import app.elnovia.pending.PendingElnoViaViewModel;
import app.ratings.network.RatingsApi;
import app.ratings.network.RatingsNetworkDataSource;
import app.ride.ridetrackingcall.ElnoViaCallViewModelFactory;
import app.usecase.cancel.CancelBookingUseCaseImpl;
import app.usecase.currentbooking.fetchupdate.FetchAndUpdateCurrentBookingAsync;
import app.usecase.currentbooking.fetchupdate.FetchAndUpdateCurrentBookingSync;
import app.validation.rating.RatingCommentValidator;
import app.zenrinix.factory.AssigningDriverViewModelFactory;
import app.zenrinix.factory.WaitingConfirmationViewModelFactory;
import booking.rating.BookingRatingViewModel;
import c.a.c.s.d.waitingfordriverprompt.ShouldShowWaitingForDriverPromptUseCaseImpl;
import c.a.c.s.d.waitingtype.GetBookingWaitingTypeImpl;
import presentation.elnovia.viewmodel.PendingElnoViaViewModelFactory;
import app.usecase.textvalidation.NonBlankTextValidator;
import app.validation.NotBlankValidator;
import c.a.c.s.d.address.FetchAddressByTextImpl;
import c.a.c.s.d.coordinates.FetchAddressForCoordinatesImpl;
import c.a.c.s.d.fetchbookinginprogress.FetchBookingInProgressUseCaseImpl;
import com.belronex.booking.presentation.BookingActivity;
import favourites.strip.FavouritesStripViewModel;
import com.belronex.passengerapp.PassengerAppApplication;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import location.FusedLocationSource;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Component wiring for the booking screen, built per activity by BookingComponentFactory. The booking repository
 * chain is built once in the constructor; every other method builds its result afresh from the parent component.
 */
public final class DaggerBookingComponent implements BookingComponent {
    /**
     * Only bookingViewModel reads it, taking the activity it holds for the location source and the
     * permission handler.
     */
    public ActivityModule activityModule;
    /**
     * Source of every app-wide dependency; its getters are asked again on every use. Where a
     * result is checked, Preconditions throws NullPointerException with the given message instead
     * of passing null on.
     */
    public AppComponent parentComponent;
    /**
     * Context for the view model factories, the fare, currency and note formatters, the
     * AmountValidator, the feature configuration source and each Stripe instance.
     */
    public PassengerAppApplication application;
    public AppModule appModule;
    /**
     * Passed into every provider call inside retrofitBuilder(); build() supplies a new AppHeaders
     * when none was set.
     */
    public AppHeaders networkModule;
    /**
     * Owner of the ViewModel store that every view model here is taken from, so each view model
     * lives as long as this activity's store; it is also given to each PhoneDialer.
     */
    public BookingActivity activity;
    /**
     * Asks parentComponent for the logger on each get(); handed to the booking and ElnoVia API
     * client factories in the constructor.
     */
    public LoggerProvider loggerProvider;
    /**
     * Asks parentComponent for the trip repository on each get(), so every method gets whatever
     * the parent returns at that moment rather than an instance kept by this component.
     */
    public CurrentBookingProvider currentBookingProvider;
    /**
     * A method reference, so every get() calls retrofitBuilder() anew instead of handing out one
     * shared builder.
     */
    public Provider<Retrofit.Builder> retrofitBuilderProvider;
    /**
     * Wrapped in DoubleCheck: the first get() builds the repository and every later get() on this
     * component returns that same instance. For example, tipsStripViewModel calls get() twice and
     * both tip updates receive one repository, as do the confirm, create, cancel and
     * fetch-and-update use cases elsewhere.
     */
    public Provider<BookingRepositoryImpl> bookingRepositoryProvider;

    /**
     * Each provider takes the one built before it as an argument, so the statements cannot be reordered.
     */
    public DaggerBookingComponent(Builder builder) {
        // Copies the builder's values. When reached through build(), the network module, app
        // module and map helper are non-null here, since build() fills in any that were missing.
        this.activityModule = builder.activityModule;
        // Chained assignment: the field and the local hold the same parent, and the local feeds
        // the two providers built below.
        AppComponent appComponent = this.parentComponent = builder.parentComponent;
        this.application = builder.application;
        this.appModule = builder.appModule;
        this.networkModule = builder.networkModule;
        this.activity = builder.activity;
        this.loggerProvider = new LoggerProvider(appComponent);
        this.currentBookingProvider = new CurrentBookingProvider(appComponent);
        // Captures this; retrofitBuilder() reads networkModule and parentComponent only when
        // invoked, and both are already assigned above this line.
        this.retrofitBuilderProvider = this::retrofitBuilder;
        // The booking and ElnoVia API client factories share the logger provider and the Retrofit
        // builder provider; they differ in the module they take, appModule or mapHelper.
        BookingApiClientFactory bookingApiClientFactory = BookingApiClientFactory.create(builder.appModule, loggerProvider, retrofitBuilderProvider);
        ElnoViaApiClientFactory elnoViaApiClientFactory = ElnoViaApiClientFactory.create(builder.mapHelper, loggerProvider, retrofitBuilderProvider);
        // The remote data sources are passed as method references to their factories' get, so
        // building them is deferred until those references are called, not done here; DoubleCheck
        // then memoizes the repository itself. mapHelper is read from the builder only in this
        // constructor and is not kept as a field.
        this.bookingRepositoryProvider = DoubleCheck.provider(BookingRepositoryFactory.create(builder.appModule,
                BookingRemoteDataSourceFactory.create(builder.appModule, bookingApiClientFactory)::get,
                ElnoViaRemoteDataSourceFactory.create(builder.mapHelper, elnoViaApiClientFactory)::get, currentBookingProvider));
    }

    /**
     * Entry point for the Builder; its setters take the parent component, application, activity
     * and activity module, and build() supplies the remaining modules.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Runs the whole logging, interceptor, OkHttp and Gson chain again on each call, with the parent's
     * authorising interceptor.
     */
    public final Retrofit.Builder retrofitBuilder() {
        AppHeaders networkModule = this.networkModule;
        // The logging and product version interceptors are made from networkModule on each call;
        // only the authorising interceptor comes from the parent.
        Interceptor loggingInterceptor = LoggingInterceptorProvider.provideLoggingInterceptor(networkModule);
        Interceptor interceptor = parentComponent.getAuthInterceptor();
        // A null interceptor from the parent throws NullPointerException here, inside whichever
        // method is building an API client at the time, not when the component is created.
        Preconditions.checkNotNull(interceptor, "Cannot return null from a non-@Nullable component method");
        // The client receives the logging, authorising and product version interceptors in that
        // argument order.
        OkHttpClient okHttpClient = OkHttpClientProvider.provideOkHttpClient(networkModule, loggingInterceptor, interceptor,
                ProductVersionInterceptorProvider.provideProductVersionInterceptor(networkModule));
        // Gson is created, wrapped in a converter factory and set on the builder together with the
        // client; callers then pass the builder to app.resources.Provider along with an API
        // interface and a base address.
        return RetrofitBuilderProvider.provideRetrofitBuilder(networkModule, okHttpClient,
                GsonConverterFactoryProvider.provideGsonConverterFactory(networkModule, GsonProvider.provideGson(networkModule)));
    }

    /**
     * Same lookup as LoggerProvider.get(), called directly wherever a Logger is needed, such as
     * for each app.resources.Provider and each PhoneDialer.
     */
    public final Logger logger() {
        Logger logger = parentComponent.getLogger();
        Preconditions.checkNotNull(logger, "Cannot return null from a non-@Nullable component method");
        return logger;
    }

    /**
     * Fetched from the parent on every call; a null tracker throws NullPointerException here.
     */
    public final EventTracker eventTracker() {
        EventTracker eventTracker = parentComponent.getEventTracker();
        Preconditions.checkNotNull(eventTracker, "Cannot return null from a non-@Nullable component method");
        return eventTracker;
    }

    /**
     * Built fresh on each call from the parent's current booking repository.
     */
    public final FetchCurrentBookingUseCase fetchCurrentBookingUseCase() {
        // Each call wraps the trip repository in a new use case. Methods that call this once and
        // pass the result to several use cases make those use cases share one instance; methods
        // that call it repeatedly get separate ones.
        return new FetchCurrentBookingUseCaseImpl(currentBookingProvider.get());
    }

    /**
     * app.resources.Provider is fully qualified because the simple name Provider is already taken
     * by the javax.inject import. Each call builds a new address API client from its own
     * retrofitBuilder() call.
     */
    public final RemoteDataSource addressRepository() {
        return new AddressNetworkDataSource(new app.resources.Provider<>(logger(), AddressApi.class, retrofitBuilder(), "https://api.passenger.example/"));
    }

    /**
     * Given to the favourites strip to load bookings and to the address screen to create
     * favourites; each call builds a separate source with its own API client.
     */
    public final FavouritesRemoteSource favouritesRepository() {
        return new FavouritesRemoteSource(new app.resources.Provider<>(logger(), FavouritesApi.class, retrofitBuilder(), "https://api.passenger.example/"));
    }

    /**
     * Builds a new coordinator on each call, together with its own delivery coordinator. Callers such as
     * bookingViewModel and pickupViewModel each get a different instance.
     */
    public final ScreenView placeBookingCoordinator() {
        // The activity provider is null-checked before anything else is built; a null from the
        // parent throws NullPointerException here.
        ActivityProvider contextProvider = parentComponent.getActivityProvider();
        Preconditions.checkNotNull(contextProvider, "Cannot return null from a non-@Nullable component method");
        TripRepository currentBookingRepository = currentBookingProvider.get();
        // One use case instance is shared by the address inversion and the coupon update handed to
        // the coordinator.
        FetchCurrentBookingUseCase fetchCurrentBookingUseCase = fetchCurrentBookingUseCase();
        // Every collaborator is looked up on the parent at this point, and
        // placeDeliveryCoordinator() builds a fresh delivery coordinator held only by this booking
        // coordinator.
        PlaceBookingCoordinatorImpl coordinator = new PlaceBookingCoordinatorImpl(contextProvider,
                parentComponent.getNavigatorState().getRouter(), parentComponent.getNavigatorState().getRouter(),
                parentComponent.getEmptyNavigator(),
                new FavouritesFlowNavigator(parentComponent.getNavigatorState().getRouter(), logger()),
                currentBookingRepository, parentComponent.getLocationRepository(), parentComponent.getRideRepository(),
                parentComponent.getSessionRepository(), parentComponent.getDatePickerSource(),
                placeDeliveryCoordinator(),
                new InvertBookingAddressesUseCaseImpl(fetchCurrentBookingUseCase, parentComponent.getRatingSubmitter()),
                new SetCurrentCouponUseCaseImpl(fetchCurrentBookingUseCase, parentComponent.getRatingSubmitter()),
                new PhoneDialer(activity, logger()));
        Preconditions.checkNotNull(coordinator, "Cannot return null from a non-@Nullable @Provides method");
        return coordinator;
    }

    /**
     * A new instance on each call, with the current activity provider, trip repository and router;
     * delivery screens each get their own, and each booking coordinator holds another.
     */
    public final PlaceDeliveryCoordinatorImpl placeDeliveryCoordinator() {
        return new PlaceDeliveryCoordinatorImpl(parentComponent.getActivityProvider(), currentBookingProvider.get(),
                parentComponent.getNavigatorState().getRouter());
    }

    /**
     * The booking's payment authorization: the bank's confirmation of the card payment through the payment
     * service, then the booking's confirmation on the server; its end goes back through the booking coordinator.
     */
    public final BookingPaymentAuthorizationViewModel bookingPaymentAuthorizationViewModel() {
        // One current-booking use case goes to both the confirm use case and the factory, so both
        // read the booking through the same instance.
        FetchCurrentBookingUseCase fetchCurrentBookingUseCase = fetchCurrentBookingUseCase();
        // The confirm step is given the memoized booking repository, while the payment
        // confirmation gets a repository from paymentRepository(), built anew with its own two API
        // clients and Stripe instance.
        BookingPaymentAuthorizationViewModelFactory factory = new BookingPaymentAuthorizationViewModelFactory(application, eventTracker(),
                new ConfirmBookingUseCaseImpl(fetchCurrentBookingUseCase, bookingRepositoryProvider.get(), parentComponent.getRatingSubmitter()),
                new PaymentConfirmationImpl(paymentRepository(), currentBookingProvider.get()),
                new FreshCurrentBookingSourceImpl(currentBookingProvider.get()), fetchCurrentBookingUseCase, placeBookingCoordinator(),
                new PaymentRedirectPromptImpl(parentComponent.getPreferencesStore()));
        // If the activity's store already holds a BookingPaymentAuthorizationViewModel, that
        // instance is returned as is; the factory built above is consulted only when the store has
        // none yet.
        return ViewModelProviders.of(activity, factory).get(BookingPaymentAuthorizationViewModel.class);
    }

    /**
     * The delivery's payment authorization, as the booking's: the bank's confirmation of the card payment, then the
     * delivery's confirmation on the server; its end goes back through the delivery coordinator.
     */
    public final DeliveryPaymentAuthorizationViewModel deliveryPaymentAuthorizationViewModel() {
        // Built like bookingPaymentAuthorizationViewModel; apart from the factory class, the one
        // different argument is the delivery coordinator in place of the booking coordinator.
        FetchCurrentBookingUseCase fetchCurrentBookingUseCase = fetchCurrentBookingUseCase();
        DeliveryPaymentAuthorizationViewModelFactory factory = new DeliveryPaymentAuthorizationViewModelFactory(application, eventTracker(),
                new ConfirmBookingUseCaseImpl(fetchCurrentBookingUseCase, bookingRepositoryProvider.get(), parentComponent.getRatingSubmitter()),
                new PaymentConfirmationImpl(paymentRepository(), currentBookingProvider.get()),
                new FreshCurrentBookingSourceImpl(currentBookingProvider.get()), fetchCurrentBookingUseCase, placeDeliveryCoordinator(),
                new PaymentRedirectPromptImpl(parentComponent.getPreferencesStore()));
        // Stored under its own class's default key, so it does not collide with the booking
        // variant in the same activity.
        return ViewModelProviders.of(activity, factory).get(DeliveryPaymentAuthorizationViewModel.class);
    }

    /**
     * The delivery form's payment sheet: the methods the delivery may use, the one picked going on the booking and to
     * [deliveryOrderViewModel]; "Add a card" opens the add payment method flow. It is kept under its own key, apart
     * from the offer screen's sheet of the same class.
     */
    public final PaymentMethodSelectionViewModel deliveryPaymentMethodsViewModel(DeliveryOrderViewModel deliveryOrderViewModel) {
        // Shared by the lookup of the booking's payment method and by the set use case, so both
        // read the same booking source.
        FetchCurrentBookingUseCase fetchCurrentBookingUseCase = fetchCurrentBookingUseCase();
        // The fetch combines the payment repository, the booking's current method, the service
        // flag and the business account check; the set use case is also given a selected-method
        // store over the parent's preferences store.
        PaymentViewModelFactory factory = new PaymentViewModelFactory(application, eventTracker(),
                new FetchPaymentMethodsWithSelectionUseCaseImpl(paymentRepository(), new CurrentBookingPaymentMethodUseCase(fetchCurrentBookingUseCase),
                        new ServiceFlagSource(parentComponent.getConfigurationRepository()), new BusinessAccountCheckerImpl(parentComponent.getProfileSource())),
                new SetCurrentPaymentMethodUseCaseImpl(fetchCurrentBookingUseCase, parentComponent.getRatingSubmitter(),
                        new SelectedPaymentMethodStoreImpl(parentComponent.getPreferencesStore())),
                placeDeliveryCoordinator(), deliveryOrderViewModel);
        // Without the key, whichever of this and paymentMethodSelectionViewModel was created first
        // would be returned to both, along with that one's coordinator and listener, since the
        // other entry uses the default class-based key.
        return ViewModelProviders.of(activity, factory).get("delivery", PaymentMethodSelectionViewModel.class);
    }

    /** The payment methods (the REST ones, Google Pay) and the payment service (Stripe). */
    public final PaymentRepositoryImpl paymentRepository() {
        // Each call makes two retrofitBuilder() calls, one per API interface, plus a Google Pay
        // repository and a Stripe instance whose key is read from the application's string
        // resources.
        return new PaymentRepositoryImpl(new PaymentNetworkDataSourceImpl(
                new app.resources.Provider<>(logger(), PaymentMethodApi.class, retrofitBuilder(), "https://api.passenger.example/"),
                new app.resources.Provider<>(logger(), CreditCardApi.class, retrofitBuilder(), "https://api.passenger.example/")),
                new GooglePaymentRepository(parentComponent.getConfigurationRepository(),
                        new GooglePayDataSource(parentComponent.getActivityProvider(), true)),
                new StripePaymentHelper(parentComponent.getActivityProvider(),
                        new Stripe(application, application.getString(com.belronex.starminicabsApp.R.string.stripe_publishable_key))));
    }

    public final BookingViewModel bookingViewModel() {
        EventTracker trackAnalyticsEventUseCase = eventTracker();
        TripRepository currentBookingRepository = currentBookingProvider.get();
        // Location and permission sources are both bound to the activity held by the module.
        Activity locationActivity = this.activityModule.getActivity();
        FetchCurrentCoordinatesUseCaseImpl fetchUserLocationUseCase = new FetchCurrentCoordinatesUseCaseImpl(
                new FusedLocationSource(locationActivity), new PermissionHandler(locationActivity, logger()));
        // The delivery chip is decided from a session flag in the parent's configuration and the
        // current account, resolved through a FeaturePlaceholder and the profile source.
        ShouldShowDeliveryChipUseCaseImpl shouldShowDeliveryChipUseCase = new ShouldShowDeliveryChipUseCaseImpl(
                new SessionFlagSource(parentComponent.getConfigurationRepository()),
                CurrentAccountUseCaseProvider.provideCurrentAccountUseCase(new FeaturePlaceholder(), parentComponent.getProfileSource()));
        // The ETA API client is the only one in this component built on a different base address
        // from the rest.
        GetEtaUseCaseImpl fetchEtaUseCase = new GetEtaUseCaseImpl(new EtaNetworkDataSource(
                new app.resources.Provider<>(logger(), EtaApi.class, retrofitBuilder(), "https://api.taxi-app.example/")));
        // Available jobs come from the driver state API; this factory is consulted only if the
        // activity's store has no DriversAroundMeViewModelImpl yet.
        DriversAroundMeViewModelFactory driversAroundMeFactory = new DriversAroundMeViewModelFactory(application,
                new AvailableJobsUseCaseImpl(new DriverNetworkDataSource(
                        new app.resources.Provider<>(logger(), DriverStateApi.class, retrofitBuilder(), "https://api.passenger.example/"))));
        // Taken from the activity's store, so any other request for DriversAroundMeViewModelImpl
        // in this activity receives this same instance.
        ViewModel driversAroundMeResult = ViewModelProviders.of(activity, driversAroundMeFactory).get(DriversAroundMeViewModelImpl.class);
        // The cast throws ClassCastException only if the stored instance does not implement
        // DriversAroundMeContract.
        DriversAroundMeContract driversAroundMeViewModel = (DriversAroundMeContract) driversAroundMeResult;
        // fetchCurrentBookingUseCase() is called twice here, so the in-progress check and the
        // factory hold separate use cases over the same trip repository source. With
        // addressRepository(), this method makes three retrofitBuilder() calls in all: ETA, driver
        // state and address.
        BookingViewModelFactory factory = new BookingViewModelFactory(trackAnalyticsEventUseCase, application,
                new FetchBookingInProgressUseCaseImpl(bookingRepositoryProvider.get(), fetchCurrentBookingUseCase()),
                fetchCurrentBookingUseCase(), parentComponent.getRatingSubmitter(),
                new CachedCurrentBookingSourceImpl(currentBookingRepository), fetchUserLocationUseCase,
                new FetchAddressForCoordinatesImpl(addressRepository()), shouldShowDeliveryChipUseCase, fetchEtaUseCase,
                placeBookingCoordinator(), driversAroundMeViewModel);
        BookingViewModel bookingViewModel = ViewModelProviders.of(activity, factory).get(BookingViewModel.class);
        Preconditions.checkNotNull(bookingViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return bookingViewModel;
    }

    public final PickupViewModel pickupViewModel() {
        // Account fetch and account switch read the parent's profile source; the address updater
        // writes through a fresh current-booking use case, and navigation goes through a new
        // booking coordinator.
        PickupViewModelFactory factory = new PickupViewModelFactory(eventTracker(), application,
                new FetchUserAccountUseCaseImpl(parentComponent.getUserRepository(), parentComponent.getProfileSource(),
                        parentComponent.getTracker()),
                new AccountSwitchUseCaseImpl(parentComponent.getPlacesSource(), parentComponent.getProfileSource()),
                new BookingAddressUpdaterImpl(fetchCurrentBookingUseCase(), parentComponent.getRatingSubmitter()),
                placeBookingCoordinator());
        return ViewModelProviders.of(activity, factory).get(PickupViewModel.class);
    }

    public final AddressViewModel addressViewModel() {
        // One address source serves both suggestions and text lookups, so both go through a single
        // API client.
        RemoteDataSource addressRepository = addressRepository();
        // Recents come from a separate API client; favourite creation is given the favourites
        // source and a non-blank text validator.
        AddressViewModelFactory factory = new AddressViewModelFactory(eventTracker(), application,
                new AddressSuggestionsUseCaseImpl(addressRepository), new FetchAddressByTextImpl(addressRepository),
                new SettingsUseCaseImpl(new RecentsNetworkDataSource(
                        new app.resources.Provider<>(logger(), RecentsApi.class, retrofitBuilder(), "https://api.passenger.example/"))),
                placeBookingCoordinator(), fetchCurrentBookingUseCase(), parentComponent.getRatingSubmitter(),
                new CreateFavouriteUseCaseImpl(favouritesRepository(), new NonBlankTextValidator(new NotBlankValidator())));
        return ViewModelProviders.of(activity, factory).get(AddressViewModel.class);
    }

    public final FavouritesStripViewModel favouritesStripViewModel() {
        // Bookings for the strip are loaded from the favourites source, and taps are handled
        // through a new booking coordinator.
        FavouritesViewModelFactory factory = new FavouritesViewModelFactory(application,
                new LoadBookingsUseCaseImpl(favouritesRepository()), placeBookingCoordinator());
        return ViewModelProviders.of(activity, factory).get(FavouritesStripViewModel.class);
    }

    /** The tip strip under the driver's details: the presets with the ride's tip chosen; a tap saves one. */
    public final TipsStripViewModel tipsStripViewModel() {
        FetchCurrentBookingUseCase fetchCurrentBookingUseCase = fetchCurrentBookingUseCase();
        // One validator is given to both the percentage and the currency update.
        AmountValidator validator = new AmountValidator(application);
        // Preset values come from the ElnoVia tip values use case with a DistanceBandSource; both
        // updates write through the memoized booking repository.
        TipViewModelFactory factory = new TipViewModelFactory(application, new FetchBookingTipUseCase(fetchCurrentBookingUseCase),
                new FetchElnoViaTipValuesUseCase(fetchCurrentBookingUseCase, new DistanceBandSource()),
                parentComponent.getPriceFormatter(), parentComponent.getIntegerFormatter(),
                new UpdateBookingPercentageTipUseCase(validator, bookingRepositoryProvider.get(), fetchCurrentBookingUseCase),
                new UpdateBookingCurrencyTipUseCase(validator, bookingRepositoryProvider.get(), fetchCurrentBookingUseCase),
                elnoViaCoordinator());
        return ViewModelProviders.of(activity, factory).get(TipsStripViewModel.class);
    }

    /** The ride's own tip typed as an amount or a percentage, saved on the ride; back returns to the ride. */
    public final SetTipBookingViewModel setTipBookingViewModel() {
        FetchCurrentBookingUseCase fetchCurrentBookingUseCase = fetchCurrentBookingUseCase();
        // The same validator instance goes to both updates and to the factory itself.
        AmountValidator validator = new AmountValidator(application);
        // Fully qualified to tell it apart from the imported app.tip.factories.TipViewModelFactory
        // that tipsStripViewModel uses.
        app.ride.tip.TipViewModelFactory factory = new app.ride.tip.TipViewModelFactory(new FetchBookingTipUseCase(fetchCurrentBookingUseCase),
                new UpdateBookingPercentageTipUseCase(validator, bookingRepositoryProvider.get(), fetchCurrentBookingUseCase),
                new UpdateBookingCurrencyTipUseCase(validator, bookingRepositoryProvider.get(), fetchCurrentBookingUseCase),
                parentComponent.getAmountFormatter(), new CurrencyAmountFormatter(application), eventTracker(), application, validator,
                elnoViaCoordinator());
        return ViewModelProviders.of(activity, factory).get(SetTipBookingViewModel.class);
    }

    /** The side menu's view model, shared by the drawer and the pickup screen's account toggle. */
    public final MenuViewModel menuViewModel() {
        // A new MenuModule on each call provides the view model, given this activity.
        return new MenuModule().provideMenuViewModel(activity);
    }

    /**
     * The offer screen's view model: fleets and offers, fares, the booking's payment method, pre-book date, notes and
     * coupon, and placing the booking (request, then confirm) through the booking repository.
     */
    public final OfferViewModelImpl offerViewModel() {
        FetchCurrentBookingUseCase fetchCurrentBookingUseCase = fetchCurrentBookingUseCase();
        // One business account check is shared by the custom field request, booking creation and
        // the promo code flag.
        BusinessAccountChecker businessAccountChecker = new BusinessAccountCheckerImpl(parentComponent.getProfileSource());
        // Shared by booking creation and the Google Pay session check, so both consult one
        // repository.
        GooglePaymentRepository googlePaymentRepository = new GooglePaymentRepository(parentComponent.getConfigurationRepository(),
                new GooglePayDataSource(parentComponent.getActivityProvider(), true));
        // The factory and the Google Pay prompt receive this same payment method fetcher.
        PaymentMethodFetcher paymentMethodFetcher = new CurrentBookingPaymentMethodUseCase(fetchCurrentBookingUseCase);
        // Creation is given the memoized booking repository, the user's default tip, a check on
        // whether custom fields must be asked first (backed by the IC2 accounts API and the ride
        // repository), and its own ConfirmBookingUseCaseImpl.
        CreateBookingUseCaseImpl createBookingUseCase = new CreateBookingUseCaseImpl(fetchCurrentBookingUseCase,
                parentComponent.getRatingSubmitter(), new FetchDefaultTipUseCase(parentComponent.getUserSettingsRepository()),
                bookingRepositoryProvider.get(), businessAccountChecker,
                new ShouldRequestCustomFieldsUseCaseImpl(businessAccountChecker, new FetchLegacyBusinessCustomFieldsUseCaseImpl(
                        new IC2AccountsNetworkDataSource(new app.resources.Provider<>(logger(), IC2AccountsApi.class, retrofitBuilder(), "https://api.passenger.example/")),
                        parentComponent.getRideRepository()), new ListItemsValidator()),
                new ConfirmBookingUseCaseImpl(fetchCurrentBookingUseCase, bookingRepositoryProvider.get(), parentComponent.getRatingSubmitter()),
                googlePaymentRepository);
        // Every use case given to the factory shares one fetchCurrentBookingUseCase. This method
        // makes three retrofitBuilder() calls in all (IC2 accounts, fare and offer), and Stripe is
        // built again inside the payment method creation.
        OfferViewModelFactory factory = new OfferViewModelFactory(new LocalizedFareFormatter(application),
                parentComponent.getDateTimeFormatter(), parentComponent.getPriceFormatter(), parentComponent.getIntegerFormatter(),
                eventTracker(), paymentMethodFetcher, new PreBookingFlagSource(new ResourceFeatureConfigurationDataSource(application)),
                new ShouldShowPromoCodeImpl(new DefaultFlagSource(parentComponent.getConfigurationRepository()), businessAccountChecker),
                new FetchCurrentOfferUseCaseImpl(fetchCurrentBookingUseCase, parentComponent.getSessionRepository()),
                new SetCurrentPaymentMethodUseCaseImpl(fetchCurrentBookingUseCase, parentComponent.getRatingSubmitter(),
                        new SelectedPaymentMethodStoreImpl(parentComponent.getPreferencesStore())),
                new GetBookingDateUseCaseImpl(fetchCurrentBookingUseCase), new GetBookingCouponUseCaseImpl(fetchCurrentBookingUseCase),
                application, createBookingUseCase,
                new FetchFareForOfferUseCaseImpl(currentBookingProvider.get(), parentComponent.getLocationRepository(),
                        new FareNetworkDataSource(new app.resources.Provider<>(logger(), FareApi.class, retrofitBuilder(), "https://api.passenger.example/"))),
                new FetchStandardFleets(fetchCurrentBookingUseCase, parentComponent.getSessionRepository(),
                        new OfferNetworkDataSource(new app.resources.Provider<>(logger(), OfferApi.class, retrofitBuilder(), "https://api.passenger.example/"))),
                placeBookingCoordinator(), new HasCurrentBookingNotesUseCase(fetchCurrentBookingUseCase),
                new SaveCurrentBookingOfferIdUseCase(fetchCurrentBookingUseCase, parentComponent.getRatingSubmitter()),
                new CreateStripePaymentMethodUseCaseImpl(new StripePaymentHelper(parentComponent.getActivityProvider(),
                        new Stripe(application, application.getString(com.belronex.starminicabsApp.R.string.stripe_publishable_key)))),
                new GooglePayPromptUseCaseImpl(parentComponent.getPreferencesStore(), new SessionCheckerImpl(googlePaymentRepository), paymentMethodFetcher));
        // Stored by class, so once an OfferViewModelImpl exists in the activity's store, later
        // calls return it and the arguments built here are set aside.
        return ViewModelProviders.of(activity, factory).get(OfferViewModelImpl.class);
    }

    /** The note for the driver, kept on the booking and reported to [offerViewModel] once saved. */
    public final NotesViewModel notesViewModel(OfferViewModel offerViewModel) {
        FetchCurrentBookingUseCase fetchCurrentBookingUseCase = fetchCurrentBookingUseCase();
        // Two LengthValidator instances are made, one for the save use case and one for the
        // factory.
        NotesViewModelFactory factory = new NotesViewModelFactory(application, new BookingNotesUseCaseImpl(fetchCurrentBookingUseCase),
                new SaveBookingNotesUseCaseImpl(new LengthValidator(), fetchCurrentBookingUseCase, parentComponent.getRatingSubmitter()),
                placeBookingCoordinator(), eventTracker(), new LengthValidator(), offerViewModel);
        // offerViewModel reaches only a newly created instance; a NotesViewModel already in the
        // store keeps the offer view model it was created with.
        return ViewModelProviders.of(activity, factory).get(NotesViewModel.class);
    }

    /** The pre-book date and time, kept on the booking; the offer screen refreshes its date and fares once saved. */
    public final OfferDateViewModel dateViewModel(OfferViewModel offerViewModel) {
        FetchCurrentBookingUseCase fetchCurrentBookingUseCase = fetchCurrentBookingUseCase();
        // The latest allowed date is derived from the booking's payment method through
        // MaxBookingDateUseCaseImpl; dates and times are shown with the parent's short date and
        // time formatters.
        DateViewModelFactory factory = new DateViewModelFactory(application, placeBookingCoordinator(),
                new GetBookingDateUseCaseImpl(fetchCurrentBookingUseCase),
                new MaxBookingDateUseCaseImpl(new CurrentBookingPaymentMethodUseCase(fetchCurrentBookingUseCase)),
                new SaveBookingDateImpl(fetchCurrentBookingUseCase, parentComponent.getRatingSubmitter()),
                parentComponent.getShortDateFormatter(), parentComponent.getTimeFormatter(), eventTracker(), offerViewModel);
        // As with the other sheets, a stored OfferDateViewModel keeps the offer view model it was
        // first created with.
        return ViewModelProviders.of(activity, factory).get(OfferDateViewModel.class);
    }

    /** All the vehicles of a fleet, the booking's offer marked; the one picked becomes the offer screen's. */
    public final OfferListViewModel offerListViewModel(OfferViewModel offerViewModel) {
        FetchCurrentBookingUseCase fetchCurrentBookingUseCase = fetchCurrentBookingUseCase();
        // Offers and the current fleet are read from the session repository; a pick saves the
        // offer id on the booking through SaveCurrentBookingOfferIdUseCase.
        OfferListViewModelFactory factory = new OfferListViewModelFactory(application, eventTracker(), placeBookingCoordinator(),
                new FetchCurrentOfferUseCaseImpl(fetchCurrentBookingUseCase, parentComponent.getSessionRepository()),
                new CurrentFleetByIdFetcherImpl(parentComponent.getSessionRepository()),
                new SaveCurrentBookingOfferIdUseCase(fetchCurrentBookingUseCase, parentComponent.getRatingSubmitter()), offerViewModel);
        return ViewModelProviders.of(activity, factory).get(OfferListViewModel.class);
    }

    /** The booking's payment method sheet: cash when enabled, then the user's cards; the one picked goes on the booking. */
    public final PaymentMethodSelectionViewModel paymentMethodSelectionViewModel(OfferViewModel offerViewModel) {
        FetchCurrentBookingUseCase fetchCurrentBookingUseCase = fetchCurrentBookingUseCase();
        // The payment repository is assembled inline from the same parts as paymentRepository(),
        // with the Google Pay repository held in a local.
        GooglePaymentRepository googlePaymentRepository = new GooglePaymentRepository(parentComponent.getConfigurationRepository(),
                new GooglePayDataSource(parentComponent.getActivityProvider(), true));
        PaymentRepositoryImpl paymentRepository = new PaymentRepositoryImpl(new PaymentNetworkDataSourceImpl(
                new app.resources.Provider<>(logger(), PaymentMethodApi.class, retrofitBuilder(), "https://api.passenger.example/"),
                new app.resources.Provider<>(logger(), CreditCardApi.class, retrofitBuilder(), "https://api.passenger.example/")),
                googlePaymentRepository, new StripePaymentHelper(parentComponent.getActivityProvider(),
                        new Stripe(application, application.getString(com.belronex.starminicabsApp.R.string.stripe_publishable_key))));
        // Same fetch and set pairing as the delivery sheet, but with the booking coordinator, and
        // with the offer view model as the receiver of the result.
        PaymentMethodListViewModelFactory factory = new PaymentMethodListViewModelFactory(application, placeBookingCoordinator(),
                new FetchPaymentMethodsWithSelectionUseCaseImpl(paymentRepository, new CurrentBookingPaymentMethodUseCase(fetchCurrentBookingUseCase),
                        new ServiceFlagSource(parentComponent.getConfigurationRepository()), new BusinessAccountCheckerImpl(parentComponent.getProfileSource())),
                new SetCurrentPaymentMethodUseCaseImpl(fetchCurrentBookingUseCase, parentComponent.getRatingSubmitter(),
                        new SelectedPaymentMethodStoreImpl(parentComponent.getPreferencesStore())),
                eventTracker(), offerViewModel);
        // Taken under the default key, separate from the "delivery" entry of the same class.
        return ViewModelProviders.of(activity, factory).get(PaymentMethodSelectionViewModel.class);
    }

    /** The business account's booking fields, asked before a legacy business account books; they go on the booking. */
    public final CustomFieldsViewModel customFieldsViewModel(OfferViewModel offerViewModel) {
        FetchCurrentBookingUseCase fetchCurrentBookingUseCase = fetchCurrentBookingUseCase();
        // Fields are fetched through the IC2 accounts API and the ride repository; the fetch and
        // the save each get their own ListItemsValidator.
        CustomFieldsViewModelFactory factory = new CustomFieldsViewModelFactory(application,
                new FetchLegacyBusinessCustomFieldsUseCaseImpl(new IC2AccountsNetworkDataSource(
                        new app.resources.Provider<>(logger(), IC2AccountsApi.class, retrofitBuilder(), "https://api.passenger.example/")),
                        parentComponent.getRideRepository()), new ListItemsValidator(),
                new CustomFieldsSaveUseCase(fetchCurrentBookingUseCase, parentComponent.getRatingSubmitter(), new ListItemsValidator()),
                placeBookingCoordinator(), eventTracker(), offerViewModel);
        return ViewModelProviders.of(activity, factory).get(CustomFieldsViewModel.class);
    }

    /** The promo code sheet: the user's active coupons with the booking's own selected; a pick or a redeemed code goes on the booking. */
    public final OfferCouponListViewModel offerCouponListViewModel(OfferViewModel offerViewModel) {
        FetchCurrentBookingUseCase fetchCurrentBookingUseCase = fetchCurrentBookingUseCase();
        // One coupon source serves both the active coupon list and applying a code, so they share
        // a single API client.
        CouponRepository couponRepository = new CouponNetworkDataSource(
                new app.resources.Provider<>(logger(), CouponApi.class, retrofitBuilder(), "https://api.passenger.example/"));
        // Amounts are shown with the parent's price and integer formatters, and the sheet
        // navigates through a new booking coordinator.
        OfferCouponListViewModelFactory factory = new OfferCouponListViewModelFactory(application, placeBookingCoordinator(),
                new FetchCouponsWithSelectionUseCaseImpl(new ActiveCouponSource(couponRepository), fetchCurrentBookingUseCase),
                new SetCurrentCouponUseCaseImpl(fetchCurrentBookingUseCase, parentComponent.getRatingSubmitter()),
                new ApplyCouponImpl(couponRepository), parentComponent.getPriceFormatter(), parentComponent.getIntegerFormatter(),
                eventTracker(), offerViewModel);
        return ViewModelProviders.of(activity, factory).get(OfferCouponListViewModel.class);
    }

    /**
     * The delivery form's view model: the first delivery offer, the booking's addresses and fare, the user's first name,
     * delivery type and payment method, and placing the delivery (request with its notes, then confirm).
     */
    public final DeliveryOrderViewModelImpl deliveryOrderViewModel() {
        FetchCurrentBookingUseCase fetchCurrentBookingUseCase = fetchCurrentBookingUseCase();
        // Held in a local and given only to the delivery creation use case.
        GooglePaymentRepository googlePaymentRepository = new GooglePaymentRepository(parentComponent.getConfigurationRepository(),
                new GooglePayDataSource(parentComponent.getActivityProvider(), true));
        // Delivery fleets supply the offer and SaveCurrentBookingOfferIdUseCase stores its id; the
        // fare and offer requests each get their own API client. Delivery creation is given its
        // own ConfirmBookingUseCaseImpl over the memoized repository and a ContextNoteFormatter.
        CheckoutViewModelFactory factory = new CheckoutViewModelFactory(application,
                new FetchAndSaveOfferUseCase(new FetchDeliveryFleets(fetchCurrentBookingUseCase,
                        new OfferNetworkDataSource(new app.resources.Provider<>(logger(), OfferApi.class, retrofitBuilder(), "https://api.passenger.example/"))),
                        new SaveCurrentBookingOfferIdUseCase(fetchCurrentBookingUseCase, parentComponent.getRatingSubmitter())),
                new FetchCurrentBookingAddressesUseCase(fetchCurrentBookingUseCase),
                new FetchUserFirstNameUseCase(new FetchUserProfileUseCaseImpl(parentComponent.getUserRepository(), parentComponent.getTracker())),
                new CurrentBookingFareUseCaseImpl(currentBookingProvider.get(),
                        new FareNetworkDataSource(new app.resources.Provider<>(logger(), FareApi.class, retrofitBuilder(), "https://api.passenger.example/"))),
                new FetchDeliveryType(fetchCurrentBookingUseCase),
                new SaveDeliveryInfoUseCaseImpl(fetchCurrentBookingUseCase, parentComponent.getRatingSubmitter()),
                new CreateDeliveryUseCaseImpl(bookingRepositoryProvider.get(), fetchCurrentBookingUseCase,
                        new FetchDefaultTipUseCase(parentComponent.getUserSettingsRepository()), parentComponent.getRatingSubmitter(),
                        new ConfirmBookingUseCaseImpl(fetchCurrentBookingUseCase, bookingRepositoryProvider.get(), parentComponent.getRatingSubmitter()),
                        new ContextNoteFormatter(application), googlePaymentRepository),
                new SetCurrentPaymentMethodUseCaseImpl(fetchCurrentBookingUseCase, parentComponent.getRatingSubmitter(),
                        new SelectedPaymentMethodStoreImpl(parentComponent.getPreferencesStore())),
                new LocalizedFareFormatter(application), new CurrentBookingPaymentMethodUseCase(fetchCurrentBookingUseCase),
                placeDeliveryCoordinator(), eventTracker(),
                new CreateStripePaymentMethodUseCaseImpl(new StripePaymentHelper(parentComponent.getActivityProvider(),
                        new Stripe(application, application.getString(com.belronex.starminicabsApp.R.string.stripe_publishable_key)))));
        // deliveryTypeListViewModel and both address searches call this method, so they get the
        // form's stored instance when one exists, and otherwise create it with this factory.
        return ViewModelProviders.of(activity, factory).get(DeliveryOrderViewModelImpl.class);
    }

    /** The delivery type sheet's view model: the four types with the booking's own selected; a pick goes to the form. */
    public final DeliveryTypeListViewModel deliveryTypeListViewModel() {
        FetchCurrentBookingUseCase fetchCurrentBookingUseCase = fetchCurrentBookingUseCase();
        // Types come from DeliveryTypeSource and are matched against the booking through the
        // shared fetch use case; a pick is saved through SaveDeliveryTypeUseCaseImpl.
        DeliveryTypeViewModelFactory factory = new DeliveryTypeViewModelFactory(application,
                new FetchDeliveryTypesWithSelectionUseCaseImpl(new DeliveryTypeSource(), fetchCurrentBookingUseCase), eventTracker(),
                new SaveDeliveryTypeUseCaseImpl(fetchCurrentBookingUseCase, parentComponent.getRatingSubmitter()),
                placeDeliveryCoordinator(), deliveryOrderViewModel());
        return ViewModelProviders.of(activity, factory).get(DeliveryTypeListViewModel.class);
    }

    /** The delivery form's pickup and delivery address searches: a picked suggestion is saved on the booking and shown on the form. */
    public final app.booking.presentation.address.search.SearchPickupAddressViewModel searchPickupAddressViewModel() {
        // Suggestions and text lookups share one address source; the pick is saved as the pickup
        // address, and the form receives it through deliveryOrderViewModel().
        RemoteDataSource addressRepository = addressRepository();
        return ViewModelProviders.of(activity, new app.delivery.address.factory.PickupAddressViewModelFactory(application, new AddressSuggestionsUseCaseImpl(addressRepository),
                new FetchAddressByTextImpl(addressRepository), new app.booking.address.save.SavePickupAddressUseCase(fetchCurrentBookingUseCase(), parentComponent.getRatingSubmitter()),
                eventTracker(), placeDeliveryCoordinator(), deliveryOrderViewModel())).get(app.booking.presentation.address.search.SearchPickupAddressViewModel.class);
    }

    /**
     * Same as the pickup search, except that SaveDestinationAddressUseCase saves the pick and the
     * view model class differs.
     */
    public final app.booking.presentation.address.search.SearchDeliveryAddressViewModel searchDeliveryAddressViewModel() {
        RemoteDataSource addressRepository = addressRepository();
        return ViewModelProviders.of(activity, new app.delivery.address.factory.DeliveryAddressViewModelFactory(application, new AddressSuggestionsUseCaseImpl(addressRepository),
                new FetchAddressByTextImpl(addressRepository), new app.booking.address.save.SaveDestinationAddressUseCase(fetchCurrentBookingUseCase(), parentComponent.getRatingSubmitter()),
                eventTracker(), placeDeliveryCoordinator(), deliveryOrderViewModel())).get(app.booking.presentation.address.search.SearchDeliveryAddressViewModel.class);
    }

    /** The ride's screens move on through this coordinator: waiting, driver, rating, call, and back to pickup. */
    public final ElnoViaCoordinator elnoViaCoordinator() {
        // Each call gives a new coordinator, so the tip, waiting, driver, call and rating view
        // models each hold their own; its booking source is the cached one over the current trip
        // repository.
        return new ElnoViaCoordinatorImpl(parentComponent.getActivityProvider(), new CachedCurrentBookingSourceImpl(currentBookingProvider.get()),
                new PhoneDialer(activity, logger()), new PlayStoreNavigator());
    }

    /** A placed booking waiting for dispatch; it moves on to the search, the long wait, the driver or rating. */
    public final PendingElnoViaViewModel pendingElnoViaViewModel() {
        // The async and sync fetch-and-update use cases share the memoized booking repository with
        // the cancel use case; the waiting type reads a fresh current-booking use case.
        PendingElnoViaViewModelFactory factory = new PendingElnoViaViewModelFactory(application, elnoViaCoordinator(),
                new FetchAndUpdateCurrentBookingAsync(bookingRepositoryProvider.get(), currentBookingProvider.get()),
                new FetchAndUpdateCurrentBookingSync(bookingRepositoryProvider.get(), currentBookingProvider.get()),
                new CancelBookingUseCaseImpl(bookingRepositoryProvider.get()), eventTracker(),
                new GetBookingWaitingTypeImpl(fetchCurrentBookingUseCase()));
        return ViewModelProviders.of(activity, factory).get(PendingElnoViaViewModel.class);
    }

    /** The search for a driver, with its one-time prompt by the user's first name, and its cancel. */
    public final AssigningDriverViewModel assigningDriverViewModel() {
        // The same refresh and cancel use cases as the pending screen, plus the prompt check and
        // the user's first name from the profile.
        AssigningDriverViewModelFactory factory = new AssigningDriverViewModelFactory(application, elnoViaCoordinator(),
                new FetchAndUpdateCurrentBookingAsync(bookingRepositoryProvider.get(), currentBookingProvider.get()),
                new FetchAndUpdateCurrentBookingSync(bookingRepositoryProvider.get(), currentBookingProvider.get()),
                new CancelBookingUseCaseImpl(bookingRepositoryProvider.get()),
                new ShouldShowWaitingForDriverPromptUseCaseImpl(fetchCurrentBookingUseCase()),
                new FetchUserFirstNameUseCase(new FetchUserProfileUseCaseImpl(parentComponent.getUserRepository(), parentComponent.getTracker())),
                eventTracker());
        return ViewModelProviders.of(activity, factory).get(AssigningDriverViewModel.class);
    }

    /** A long wait for a driver: call support or cancel the ride. */
    public final LongWaitingViewModel waitingConfirmationViewModel() {
        // Takes only the refresh and cancel use cases, the tracker and a new coordinator.
        WaitingConfirmationViewModelFactory factory = new WaitingConfirmationViewModelFactory(application, elnoViaCoordinator(),
                new FetchAndUpdateCurrentBookingAsync(bookingRepositoryProvider.get(), currentBookingProvider.get()),
                new FetchAndUpdateCurrentBookingSync(bookingRepositoryProvider.get(), currentBookingProvider.get()),
                new CancelBookingUseCaseImpl(bookingRepositoryProvider.get()), eventTracker());
        return ViewModelProviders.of(activity, factory).get(LongWaitingViewModel.class);
    }

    /** A pre-booked ride's confirmation: its date and addresses, cancel, or call support. */
    public final PreBookingConfirmationViewModel preBookingConfirmationViewModel() {
        // Dates use the parent's long date formatter; cancel goes through the memoized booking
        // repository.
        PreBookingConfirmationViewModelFactory factory = new PreBookingConfirmationViewModelFactory(application,
                parentComponent.getLongDateFormatter(), placeBookingCoordinator(), fetchCurrentBookingUseCase(),
                new CancelBookingUseCaseImpl(bookingRepositoryProvider.get()), eventTracker());
        return ViewModelProviders.of(activity, factory).get(PreBookingConfirmationViewModel.class);
    }

    /** The driver on the way: driver, car, plate and ETA as the ride goes on; the call sheet, tip and cancel. */
    public final DriverDetailsViewModel driverDetailsViewModel() {
        // Refresh, cancel and navigation are wired as on the waiting screens, with a new
        // ElnoViaCoordinatorImpl.
        DriverDetailsViewModelFactory factory = new DriverDetailsViewModelFactory(eventTracker(), application,
                new FetchAndUpdateCurrentBookingAsync(bookingRepositoryProvider.get(), currentBookingProvider.get()),
                new FetchAndUpdateCurrentBookingSync(bookingRepositoryProvider.get(), currentBookingProvider.get()),
                new CancelBookingUseCaseImpl(bookingRepositoryProvider.get()), elnoViaCoordinator());
        return ViewModelProviders.of(activity, factory).get(DriverDetailsViewModel.class);
    }

    /** The call sheet: the assigned driver or support. */
    public final CallDriverViewModel callDriverViewModel() {
        // Reads the booking through a new fetch use case and navigates through a new coordinator.
        ElnoViaCallViewModelFactory factory = new ElnoViaCallViewModelFactory(application, fetchCurrentBookingUseCase(), eventTracker(),
                elnoViaCoordinator());
        return ViewModelProviders.of(activity, factory).get(CallDriverViewModel.class);
    }

    /** Rating the finished ride, then perhaps the app in the store. */
    public final BookingRatingViewModel bookingRatingViewModel() {
        // Shared by the factory and the rating creation use case.
        FetchCurrentBookingUseCase fetchCurrentBookingUseCase = fetchCurrentBookingUseCase();
        // Ratings are posted through their own API client; the store rating prompt is given user
        // preferences, the preferences store and a new AppConfig.
        BookingRatingViewModelFactory factory = new BookingRatingViewModelFactory(parentComponent.getLongDateFormatter(), eventTracker(),
                application, fetchCurrentBookingUseCase, new CreateBookingRatingUseCaseImpl(fetchCurrentBookingUseCase,
                        new RatingsNetworkDataSource(new app.resources.Provider<>(logger(), RatingsApi.class, retrofitBuilder(), "https://api.passenger.example/"))),
                new RatingCommentValidator(), new RatingPromptUseCaseImpl(parentComponent.getUserPreferencesRepository(),
                        parentComponent.getPreferencesStore(), new AppConfig()),
                parentComponent.getStringFormatter(), elnoViaCoordinator());
        return ViewModelProviders.of(activity, factory).get(BookingRatingViewModel.class);
    }

    /**
     * Unlike bookingRepositoryProvider, this keeps nothing: each get() asks the parent again and
     * throws NullPointerException on a null.
     */
    public static class CurrentBookingProvider implements Provider<TripRepository> {
        public final AppComponent parentComponent;

        public CurrentBookingProvider(AppComponent appComponent) {
            parentComponent = appComponent;
        }

        @Override
        public TripRepository get() {
            TripRepository currentBookingRepository = parentComponent.getTripRepository();
            Preconditions.checkNotNull(currentBookingRepository, "Cannot return null from a non-@Nullable component method");
            return currentBookingRepository;
        }
    }

    /**
     * The same pattern for the logger; it is the provider handed to the API client factories in
     * the constructor.
     */
    public static class LoggerProvider implements Provider<Logger> {
        public final AppComponent parentComponent;

        public LoggerProvider(AppComponent appComponent) {
            parentComponent = appComponent;
        }

        @Override
        public Logger get() {
            Logger logger = parentComponent.getLogger();
            Preconditions.checkNotNull(logger, "Cannot return null from a non-@Nullable component method");
            return logger;
        }
    }

    /**
     * Holds everything the component needs; build() makes the modules that were not given.
     */
    public static final class Builder {
        public AppComponent parentComponent;
        public PassengerAppApplication application;
        public BookingActivity activity;
        public ActivityModule activityModule;
        /**
         * No setter sets this; build() supplies a new AppHeaders when it is still null.
         */
        public AppHeaders networkModule;
        public AppModule appModule;
        /**
         * Read only by the constructor, for the ElnoVia API client and data source factories.
         */
        public MapHelper mapHelper;

        public Builder() {
        }

        /**
         * Each setter rejects null with a NullPointerException from Preconditions.checkNotNull and
         * returns the builder for chaining.
         */
        public Builder application(PassengerAppApplication application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        public Builder activity(BookingActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        /**
         * Stored as parentComponent; the constructor needs it before any provider is created.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.parentComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        /**
         * Only the three modules get defaults; the parent component, application, activity and
         * activity module are not checked here and must have been set beforehand.
         */
        public DaggerBookingComponent build() {
            if (networkModule == null) networkModule = new AppHeaders();
            if (appModule == null) appModule = new AppModule();
            if (mapHelper == null) mapHelper = new MapHelper();
            // Hands this builder to the constructor, which copies its fields.
            return new DaggerBookingComponent(this);
        }
    }
}
