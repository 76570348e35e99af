/*
 * Wires the favourites screens, giving the activity and four fragments their view models through
 * the bind overloads. Each view model is requested from ViewModelProviders scoped to an activity.
 * The factory built on a call is used only when that activity holds no view model of the requested
 * class yet. So createFavouritesViewModel hands the same FavouritesViewModel to the activity and
 * to the three fragments that take a shared one. Repositories, navigators, validators and the
 * booking state source are rebuilt on every getter call from appComponent and the Builder's
 * modules.
 */
package app.favourites.di;

import app.activity.ActivityProvider;
import app.address.network.AddressApi;
import app.address.network.AddressNetworkDataSource;
import app.domain.address3.AddressSuggestionsUseCaseImpl;
import app.domain.favourites.create.CreateFavouriteUseCaseImpl;
import app.favourite.edit.EditFavouriteViewModel;
import app.favourites.address.AddFavouriteAddressViewModel;
import app.favourites.address.EditFavouriteAddressViewModel;
import app.favourites.network.FavouritesApi;
import app.favourites.network.FavouritesRemoteSource;
import app.favourites.ui.confirm.ConfirmFavouriteViewModel;
import app.usecase.deletefavourite.DeleteFavouriteUseCaseImpl;
import app.usecase.editfavourite.EditFavouriteUseCaseImpl;
import c.a.c.s.d.address.FetchAddressByTextImpl;
import com.belronex.passengerapp.presentation.favourites.presentation.confirmfavourite.ConfirmFavouriteFragment;
import com.belronex.passengerapp.presentation.favourites.presentation.editfavourite.EditFavouriteFragment;
import com.belronex.passengerapp.presentation.favourites.presentation.favouriteaddress.AddFavouriteAddressFragment;
import com.belronex.passengerapp.presentation.favourites.presentation.favouriteaddress.EditFavouriteAddressFragment;
import app.component.AppComponent;
import app.data.remote.RemoteDataSource;
import app.di.flow.WalletHolder;
import app.di.geo.GeoPlaceholder;
import app.di.route.RoutePlaceholder;
import app.domain.favourite.FavouriteRepository;
import app.favourites.navigation.FavouriteNavigator;
import app.favourites.navigation.FavouriteNavigatorImpl;
import app.favourites.ui.FavouritesViewModel;
import app.logging.Logger;
import app.network.di.AppHeaders;
import app.network.di.GsonConverterFactoryProvider;
import app.network.di.GsonProvider;
import app.network.di.LoggingInterceptorProvider;
import app.network.di.OkHttpClientProvider;
import app.network.di.ProductVersionInterceptorProvider;
import app.network.di.RetrofitBuilderProvider;
import app.usecase.textvalidation.NonBlankTextValidator;
import app.usecase.textvalidation.TextValidator;
import app.validator.length.NameLengthValidator;
import usecase.bookingstate.BookingStateSource;
import navigation.IntentDataProvider;

import com.belronex.passengerapp.PassengerAppApplication;
import com.belronex.passengerapp.presentation.favourites.presentation.FavouritesActivity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import dagger.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class FavouritesComponentImpl implements FavouriteRoute {
    /**
     * Only null-checked, by getLogger and getFavouriteNavigator.
     */
    public VoidResult favouritesModule;
    public AppComponent appComponent;
    public PassengerAppApplication application;
    public WalletHolder appModule;
    /**
     * Scope for every fragment's view model and for the shared FavouritesViewModel, so it must be
     * set before any bind call that uses it.
     */
    public FavouritesActivity activity;
    /**
     * Set from the Builder here; the methods below never read it.
     */
    public GeoPlaceholder favouritesDataProvider;
    public AppHeaders favouritesFlowModule;
    /**
     * Only null-checked by getFavouriteNameValidator before it builds the validator.
     */
    public RoutePlaceholder favouritesRepositoryProvider;

    /**
     * Copies the Builder's values without checks, so a missing value shows up only in the getter
     * that needs it.
     */
    public FavouritesComponentImpl(Builder builder) {
        favouritesModule = builder.favouritesModule;
        appComponent = builder.appComponent;
        application = builder.application;
        appModule = builder.appModule;
        activity = builder.activity;
        favouritesDataProvider = builder.favouritesDataProvider;
        favouritesFlowModule = builder.favouritesFlowModule;
        favouritesRepositoryProvider = builder.favouritesRepositoryProvider;
    }

    /**
     * The activity receives the view model that the fragments later get as their shared one,
     * because every request goes through the same activity scope.
     */
    public void bind(FavouritesActivity favouritesActivity) {
        favouritesActivity.viewModel = createFavouritesViewModel();
        favouritesActivity.logger = getLogger();
    }

    public void bind(AddFavouriteAddressFragment fragment) {
        // Scoped to the stored activity rather than the fragment, so the view model outlives the
        // fragment for as long as the activity's store keeps it.
        fragment.viewModel = ViewModelProviders.of(activity, new FavouriteAddressFactory(application, getBookingStateSource(),
                new AddressSuggestionsUseCaseImpl(getAddressRepository()), new FetchAddressByTextImpl(getAddressRepository()),
                getFavouriteNavigator(), appComponent.getEventTracker())).get(AddFavouriteAddressViewModel.class);
        // Returns the activity's existing FavouritesViewModel when there is one, so this fragment
        // and the activity share state.
        fragment.sharedFavouritesViewModel = createFavouritesViewModel();
    }

    public void bind(EditFavouriteAddressFragment fragment) {
        fragment.viewModel = ViewModelProviders.of(activity, new EditFavouriteAddressFactory(application, getBookingStateSource(),
                new AddressSuggestionsUseCaseImpl(getAddressRepository()), new FetchAddressByTextImpl(getAddressRepository()),
                getFavouriteNavigator(), appComponent.getEventTracker())).get(EditFavouriteAddressViewModel.class);
        fragment.sharedFavouritesViewModel = createFavouritesViewModel();
    }

    public void bind(ConfirmFavouriteFragment fragment) {
        // getFavouriteNameValidator runs twice here, giving the create use case and the factory
        // separate validator instances.
        fragment.viewModel = ViewModelProviders.of(activity, new ConfirmFavouriteFactory(application,
                new CreateFavouriteUseCaseImpl(getFavouriteRepository(), getFavouriteNameValidator()), getFavouriteNavigator(),
                appComponent.getEventTracker(), getFavouriteNameValidator())).get(ConfirmFavouriteViewModel.class);
    }

    public void bind(EditFavouriteFragment fragment) {
        fragment.viewModel = ViewModelProviders.of(activity, new EditFavouriteFactory(application, getFavouriteNavigator(),
                new EditFavouriteUseCaseImpl(getFavouriteRepository(), getFavouriteNameValidator()),
                new DeleteFavouriteUseCaseImpl(getFavouriteRepository()), getFavouriteNameValidator(),
                appComponent.getEventTracker())).get(EditFavouriteViewModel.class);
        fragment.sharedFavouritesViewModel = createFavouritesViewModel();
    }

    /**
     * Plain holder filled through its public fields before the constructor reads them.
     */
    public static final class Builder {
        public VoidResult favouritesModule;
        public AppComponent appComponent;
        public PassengerAppApplication application;
        public WalletHolder appModule;
        public FavouritesActivity activity;
        public GeoPlaceholder favouritesDataProvider;
        public AppHeaders favouritesFlowModule;
        public RoutePlaceholder favouritesRepositoryProvider;

        public Builder() {
        }

    }

    @Override
    public final RemoteDataSource getAddressRepository() {
        // The logger is checked before anything network-related is built.
        Logger logger = appComponent.getLogger();
        Preconditions.checkNotNull(logger, "Cannot return null from a non-@Nullable component method");
        // The API provider takes the logger and a freshly built Retrofit builder, and
        // AddressNetworkDataSource wraps it.
        return new AddressNetworkDataSource(new app.resources.Provider<>(logger, AddressApi.class, getRetrofitBuilder(), "https://api.passenger.example/"));
    }

    @Override
    public final Logger getLogger() {
        // Read only to test for null after the logger check; the logger itself comes from
        // appComponent.
        VoidResult module = favouritesModule;
        Logger logger = appComponent.getLogger();
        Preconditions.checkNotNull(logger, "Cannot return null from a non-@Nullable component method");
        // A missing module fails here, as the provider call would.
        if (module == null) {
            throw null;
        }
        // Checks the same reference as the check above it, so it passes whenever that one did.
        Preconditions.checkNotNull(logger, "Cannot return null from a non-@Nullable @Provides method");
        return logger;
    }

    /**
     * Builds a complete stack on every call: the logging and product-version interceptors from
     * favouritesFlowModule and the auth interceptor from appComponent go into a client, then the
     * client and a Gson converter go into the builder.
     */
    public final Retrofit.Builder getRetrofitBuilder() {
        AppHeaders networkModule = favouritesFlowModule;
        Interceptor loggingInterceptor = LoggingInterceptorProvider.provideLoggingInterceptor(networkModule);
        Interceptor appInterceptor = appComponent.getAuthInterceptor();
        Preconditions.checkNotNull(appInterceptor, "Cannot return null from a non-@Nullable component method");
        OkHttpClient client = OkHttpClientProvider.provideOkHttpClient(networkModule, loggingInterceptor, appInterceptor,
                ProductVersionInterceptorProvider.provideProductVersionInterceptor(favouritesFlowModule));
        return RetrofitBuilderProvider.provideRetrofitBuilder(networkModule, client,
                GsonConverterFactoryProvider.provideGsonConverterFactory(favouritesFlowModule,
                        GsonProvider.provideGson(favouritesFlowModule)));
    }

    @Override
    public final FavouriteNavigator getFavouriteNavigator() {
        VoidResult module = favouritesModule;
        // The activity provider is fetched and checked before the module test, so a null provider
        // is reported first.
        ActivityProvider activityProvider = appComponent.getActivityProvider();
        Preconditions.checkNotNull(activityProvider, "Cannot return null from a non-@Nullable component method");
        if (module == null) {
            throw null;
        }
        // A new navigator is made on each call, and each bind call requests several, so the
        // objects it wires do not share one.
        FavouriteNavigatorImpl navigator = new FavouriteNavigatorImpl(activityProvider);
        Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
        return navigator;
    }

    @Override
    public final FavouriteRepository getFavouriteRepository() {
        // Same pattern as getAddressRepository, but the API type is FavouritesApi and the wrapper
        // is FavouritesRemoteSource.
        Logger logger = appComponent.getLogger();
        Preconditions.checkNotNull(logger, "Cannot return null from a non-@Nullable component method");
        return new FavouritesRemoteSource(new app.resources.Provider<>(logger, FavouritesApi.class, getRetrofitBuilder(), "https://api.passenger.example/"));
    }

    @Override
    public final FavouritesViewModel createFavouritesViewModel() {
        // The factory and the booking state chain are built on every call, even when the activity
        // already holds a view model and the factory goes unused.
        FavouritesViewModelFactory factory = new FavouritesViewModelFactory(application, getBookingStateSource(), getFavouriteNavigator());
        FavouritesActivity favouritesActivity = activity;
        // A null activity is reported with the parameter name "activity" before ViewModelProviders
        // is reached.
        if (favouritesActivity == null) {
            Intrinsics.checkNotNullParameter(favouritesActivity, "activity");
            throw null;
        }
        ViewModel viewModel = ViewModelProviders.of(favouritesActivity, factory).get(FavouritesViewModel.class);
        // Kotlin's check on a platform-typed result, made before the cast below.
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(ac\u2026tesViewModel::class.java)");
        FavouritesViewModel favouritesViewModel = (FavouritesViewModel) viewModel;
        Preconditions.checkNotNull(favouritesViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return favouritesViewModel;
    }

    public final BookingStateSource getBookingStateSource() {
        // Two activity providers are fetched from the app component and each is checked on its
        // own, one for provideIntentDataProvider and one for provideBookingDataSource.
        WalletHolder module = appModule;
        // appModule has no null check of its own; if it is null, the first call on module throws
        // NullPointerException.
        ActivityProvider activityProvider = appComponent.getActivityProvider();
        Preconditions.checkNotNull(activityProvider, "Cannot return null from a non-@Nullable component method");
        IntentDataProvider intentDataProvider = module.provideIntentDataProvider(activityProvider);
        ActivityProvider bookingActivityProvider = appComponent.getActivityProvider();
        Preconditions.checkNotNull(bookingActivityProvider, "Cannot return null from a non-@Nullable component method");
        // provideBookingRepository joins the intent data with the provideBookingDataSource result,
        // and provideBookingStateProvider wraps it with the module that was read first.
        return module.provideBookingStateProvider(module.provideBookingRepository(intentDataProvider, appModule.provideBookingDataSource(bookingActivityProvider)));
    }

    @Override
    public final TextValidator getFavouriteNameValidator() {
        // Only null-checked; the validator below is built without anything from this module.
        RoutePlaceholder repositoryModule = favouritesRepositoryProvider;
        if (repositoryModule == null) {
            throw null;
        }
        // The length validator is created fresh and wrapped in a NonBlankTextValidator, so each
        // call returns a new pair.
        NameLengthValidator lengthValidator = new NameLengthValidator();
        Preconditions.checkNotNull(lengthValidator, "Cannot return null from a non-@Nullable @Provides method");
        return new NonBlankTextValidator(lengthValidator);
    }
}
