/*
 * Assembles the coupon screen's dependencies from an app component and the modules set on a
 * Builder. The constructor copies the Builder's fields once. Each getter then builds its result
 * again on every call, and nothing is kept between calls. getLogger and getCouponsNavigator take
 * their objects from appComponent once couponsModule is known to be set. getCouponRepository
 * builds a whole network chain: interceptors go into an OkHttpClient, that client and a Gson
 * converter go into a Retrofit builder, and the builder goes into an API client wrapped by the
 * repository. appComponent must be set before any getter runs, since every getter calls it.
 */
package app.coupons.di;

import app.activity.ActivityProvider;
import app.component.AppComponent;
import app.coupons.navigation.CouponsNavigator;
import app.coupons.navigation.CouponsNavigatorImpl;
import app.di.flow.WalletHolder;
import app.di.notify.NotifyPlaceholder;
import app.domain.coupon2.CouponRepository;
import app.logging.Logger;
import app.network.di.AppHeaders;
import app.network.di.GsonConverterFactoryProvider;
import app.network.di.GsonProvider;
import app.network.di.LoggingInterceptorProvider;
import app.network.di.OkHttpClientProvider;
import app.network.di.ProductVersionInterceptorProvider;
import app.network.di.RetrofitBuilderProvider;

import com.belronex.passengerapp.PassengerAppApplication;
import com.belronex.passengerapp.presentation.coupon.presentation.ManageCouponsFlowActivity;

import dagger.internal.Preconditions;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class CouponsComponentImpl implements CouponsFactoryContract {
    /**
     * Only null-checked, by getLogger and getCouponsNavigator, and nothing is read from it.
     */
    public CouponsFactoryEvents couponsModule;
    public AppComponent appComponent;
    public PassengerAppApplication application;
    public WalletHolder appModule;
    public ManageCouponsFlowActivity activity;
    /**
     * Supplies both the coupon API client and the repository that wraps it.
     */
    public NotifyPlaceholder couponsRepositoryProvider;
    /**
     * Passed to every network provider in getCouponRepository: the logging and product-version
     * interceptors, the OkHttpClient, Gson, its converter factory and the Retrofit builder.
     */
    public AppHeaders couponsFlowModule;

    /**
     * Copies the Builder's values as they are, with no null checks, so an unset field surfaces
     * only when a getter uses it.
     */
    public CouponsComponentImpl(Builder builder) {
        couponsModule = builder.couponsModule;
        appComponent = builder.appComponent;
        application = builder.application;
        appModule = builder.appModule;
        activity = builder.activity;
        couponsRepositoryProvider = builder.couponsRepositoryProvider;
        couponsFlowModule = builder.couponsFlowModule;
    }

    /**
     * Plain holder whose public fields the caller sets directly before handing it to the
     * constructor; it has no build step or validation of its own.
     */
    public static final class Builder {
        public CouponsFactoryEvents couponsModule;
        public AppComponent appComponent;
        public PassengerAppApplication application;
        public WalletHolder appModule;
        public ManageCouponsFlowActivity activity;
        public NotifyPlaceholder couponsRepositoryProvider;
        public AppHeaders couponsFlowModule;

        public Builder() {
        }
    }

    @Override
    public final Logger getLogger() {
        CouponsFactoryEvents module = couponsModule;
        // The logger is taken and checked before the module test, so a null logger is reported
        // ahead of a missing module.
        Logger logger = appComponent.getLogger();
        Preconditions.checkNotNull(logger, "Cannot return null from a non-@Nullable component method");
        // A missing module fails here, as the provider call would.
        if (module == null) {
            throw null;
        }
        // Checks the same reference as the first check, so it passes whenever that one did.
        Preconditions.checkNotNull(logger, "Cannot return null from a non-@Nullable @Provides method");
        return logger;
    }

    @Override
    public final CouponRepository getCouponRepository() {
        NotifyPlaceholder repositoryModule = couponsRepositoryProvider;
        // Fetched and checked before any network object is made, so a null logger stops the call
        // before a client is built.
        Logger logger = appComponent.getLogger();
        Preconditions.checkNotNull(logger, "Cannot return null from a non-@Nullable component method");
        AppHeaders networkModule = couponsFlowModule;
        // The logging interceptor comes from couponsFlowModule, while the auth interceptor below
        // comes from appComponent; both, plus the product-version interceptor, go into the client.
        Interceptor loggingInterceptor = LoggingInterceptorProvider.provideLoggingInterceptor(networkModule);
        Interceptor appInterceptor = appComponent.getAuthInterceptor();
        Preconditions.checkNotNull(appInterceptor, "Cannot return null from a non-@Nullable component method");
        // A client is requested from the provider on every call; nothing in this class keeps it
        // for the next call.
        OkHttpClient client = OkHttpClientProvider.provideOkHttpClient(networkModule, loggingInterceptor, appInterceptor,
                ProductVersionInterceptorProvider.provideProductVersionInterceptor(couponsFlowModule));
        // The API client builds from the logger and Retrofit builder, and the repository wraps it,
        // both from the same repository module.
        return repositoryModule.provideCouponRepository(repositoryModule.provideCouponApiClient(logger,
                RetrofitBuilderProvider.provideRetrofitBuilder(networkModule, client,
                        GsonConverterFactoryProvider.provideGsonConverterFactory(couponsFlowModule,
                                GsonProvider.provideGson(couponsFlowModule)))));
    }

    @Override
    public final CouponsNavigator getCouponsNavigator() {
        CouponsFactoryEvents module = couponsModule;
        // The activity provider is fetched and checked before the module test.
        ActivityProvider activityProvider = appComponent.getActivityProvider();
        Preconditions.checkNotNull(activityProvider, "Cannot return null from a non-@Nullable component method");
        if (module == null) {
            throw null;
        }
        // A new navigator is made on each call and holds the activity provider taken from
        // appComponent.
        CouponsNavigatorImpl navigator = new CouponsNavigatorImpl(activityProvider);
        // A constructor result is never null, so this check passes.
        Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
        return navigator;
    }
}
