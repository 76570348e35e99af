/*
 * Builds the payment screens' dependencies by hand for one activity. Each inject call creates a
 * new payment repository, with its own OkHttp client, Retrofit builder, Google Pay repository and
 * Stripe helper, and builds use cases over it. It wraps them in a factory and sets the fragment's
 * view model from ViewModelProviders scoped to the activity. Several separate store and
 * id-provider instances all sit over the app component's preferences store. The two top-level
 * functions differ only in the activity type they accept.
 */
package app.main.ui.screens.payments.di

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import app.booking.paymentmethod.factory.PaymentMethodViewModelFactory
import app.businessaccount.BusinessAccountCheckerImpl
import app.currency.AmountHolder
import app.di.flow.WalletHolder
import app.domain.flag.ServiceFlagSource
import app.domain.payment2.PaymentRepositoryImpl
import app.domain.payment3.SelectedPaymentMethodStoreImpl
import app.domain.session2.SessionCheckerImpl
import app.network.di.AppHeaders
import app.network.di.GsonConverterFactoryProvider
import app.network.di.GsonProvider
import app.network.di.LoggingInterceptorProvider
import app.network.di.OkHttpClientProvider
import app.network.di.ProductVersionInterceptorProvider
import app.network.di.RetrofitBuilderProvider
import app.payment.addmethod.LocalePostalCodeSource
import app.payment.fetch.CurrentPaymentMethodForIdUseCase
import app.payment.flow.AddPaymentMethodFlowController
import app.payment.flow.FlowController
import app.payment.flow.ManagePaymentMethodsController
import app.payment.flow.ManagePaymentMethodsNavigator
import app.payment.methods2.FetchPaymentMethodsWithSelectionUseCaseImpl
import app.payment.network.CreditCardApi
import app.payment.network.GooglePayDataSource
import app.payment.network.GooglePaymentRepository
import app.payment.network.PaymentMethodApi
import app.payment.network.PaymentNetworkDataSourceImpl
import app.payment.network.StripePaymentHelper
import app.payment.selection2.SelectedPaymentMethodIdProviderImpl
import app.payments.AddCreditCardViewModel
import app.payments.EditCreditCardViewModel
import app.payments.confirmation.ConfirmStripePaymentMethodUseCaseImpl
import app.payments.deletecard.DeleteCreditCardUseCaseImpl
import app.payments.paymentmethods.PaymentMethodsViewModel
import app.payments.savecard.SaveCreditCardUseCaseImpl
import app.payments.selectdefault.SelectDefaultCreditCardIfNecessaryUseCaseImpl
import app.resources.Provider
import app.validator.domaincard.DomainCardValidatorImpl
import c.a.c.s.d.cardbrand.CardBrandDetectorImpl
import c.a.c.s.d.countries.GetAvailableCountriesImpl
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.passengerapp.presentation.payments.AddPaymentMethodFlowAddPaymentMethodFragment
import com.belronex.passengerapp.presentation.payments.ManagePaymentMethodsFlowAddPaymentMethodFragment
import com.belronex.passengerapp.presentation.payments.presentation.AddPaymentMethodFlowActivity
import com.belronex.passengerapp.presentation.payments.presentation.ManagePaymentMethodsFlowActivity
import com.belronex.passengerapp.presentation.payments.presentation.paymentmethods.PaymentMethodsFragment
import com.belronex.starminicabsApp.R
import com.stripe.android.Stripe
import app.booking.payment.factory.BookingPaymentViewModelFactory
import app.booking.payment.factory.PaymentViewModelFactory

/** Builds a new manage-payment component for this activity on every call, over the app's component. */
fun managePaymentComponent(activity: ManagePaymentMethodsFlowActivity) = BookingComponent(activity)

/** Builds a new add-payment component (the add-card flow from a payment picker) for this activity on every call. */
fun addPaymentComponent(activity: AddPaymentMethodFlowActivity) = BookingComponent(activity)

/**
 * The manage-payment and add-payment flows' component: the saved cards (list, default, delete) and the add-card form,
 * over the payment repository (the REST payment methods, Google Pay and Stripe).
 */
class BookingComponent(val activity: FragmentActivity) {
    // The cast throws ClassCastException unless the application is a PassengerAppApplication.
    val application = activity.application as PassengerAppApplication
    val appComponent = application.appComponent
    // All network providers below take this one module instance.
    private val networkModule = AppHeaders()
    // Supplies the chain of providers that repository() builds.
    private val bookingModule = WalletHolder()

    fun logger() = appComponent.logger

    /** The navigation params of the intent that started the flow. */
    fun repository() = bookingModule.provideBookingStateProvider(
        bookingModule.provideBookingRepository(
            bookingModule.provideIntentDataProvider(appComponent.activityProvider),
            bookingModule.provideBookingDataSource(appComponent.activityProvider)
        )
    )

    // The manage flow's navigator, given to the list factory and the edit-card factory.
    fun paymentMethodsNavigator(): ManagePaymentMethodsNavigator = ManagePaymentMethodsController(appComponent.activityProvider)

    // The add flow's controller; only the add-card fragment's factory uses it.
    fun flowController(): FlowController = AddPaymentMethodFlowController(appComponent.activityProvider)

    // Creates a new instance on every call. The payment repository and the session checker each
    // get their own.
    private fun googlePay() =
        GooglePaymentRepository(appComponent.configurationRepository, GooglePayDataSource(appComponent.activityProvider, true))

    // Built anew on every call, so each injected fragment gets its own HTTP client and Retrofit
    // builder.
    private fun paymentRepository(): PaymentRepositoryImpl {
        // The auth interceptor is the app component's shared one; the logging and product-version
        // interceptors are built anew.
        val client = OkHttpClientProvider.provideOkHttpClient(networkModule,
            LoggingInterceptorProvider.provideLoggingInterceptor(networkModule), appComponent.authInterceptor,
            ProductVersionInterceptorProvider.provideProductVersionInterceptor(networkModule))
        // A single Retrofit builder with a Gson converter serves both APIs below.
        val retrofitBuilder = RetrofitBuilderProvider.provideRetrofitBuilder(networkModule, client,
            GsonConverterFactoryProvider.provideGsonConverterFactory(networkModule, GsonProvider.provideGson(networkModule)))
        // PaymentMethodApi and CreditCardApi share the builder and the base URL. Stripe is created
        // with the publishable key from the string resources.
        return PaymentRepositoryImpl(
            PaymentNetworkDataSourceImpl(
                Provider(logger(), PaymentMethodApi::class.java, retrofitBuilder, "https://api.passenger.example/"),
                Provider(logger(), CreditCardApi::class.java, retrofitBuilder, "https://api.passenger.example/")
            ),
            googlePay(),
            StripePaymentHelper(appComponent.activityProvider, Stripe(application, application.getString(R.string.stripe_publishable_key)))
        )
    }

    // The payment methods list: fetches the methods with the selected one marked, and deletes
    // cards.
    fun inject(fragment: PaymentMethodsFragment) {
        // The fetch and delete use cases built below share this one repository instance.
        val repository = paymentRepository()
        // The id provider and the store are separate objects, both over the app's preferences
        // store.
        val selectedIdProvider = SelectedPaymentMethodIdProviderImpl(appComponent.preferencesStore)
        val store = SelectedPaymentMethodStoreImpl(appComponent.preferencesStore)
        // Deletion goes through SelectDefaultCreditCardIfNecessaryUseCaseImpl, which gets the same
        // repository, id provider and store as the delete use case itself.
        val factory = PaymentMethodViewModelFactory(
            paymentMethodsNavigator(),
            appComponent.eventTracker,
            application,
            store,
            FetchPaymentMethodsWithSelectionUseCaseImpl(
                repository,
                CurrentPaymentMethodForIdUseCase(selectedIdProvider, SessionCheckerImpl(googlePay()), repository),
                ServiceFlagSource(appComponent.configurationRepository),
                BusinessAccountCheckerImpl(appComponent.profileSource)
            ),
            DeleteCreditCardUseCaseImpl(repository, selectedIdProvider, store,
                SelectDefaultCreditCardIfNecessaryUseCaseImpl(repository, selectedIdProvider, store))
        )
        // The factory is used only when the activity has no PaymentMethodsViewModel stored yet.
        fragment.viewModel = ViewModelProviders.of(activity, factory).get(PaymentMethodsViewModel::class.java)
    }

    // The manage flow's add-card form: an EditCreditCardViewModel that uses the manage navigator.
    fun inject(fragment: ManagePaymentMethodsFlowAddPaymentMethodFragment) {
        val repository = paymentRepository()
        // One brand detector and one country list are shared by the factory,
        // DomainCardValidatorImpl and AmountHolder.
        val brandDetector = CardBrandDetectorImpl()
        val countries = GetAvailableCountriesImpl()
        fragment.viewModel = ViewModelProviders.of(activity, PaymentViewModelFactory(paymentMethodsNavigator(), appComponent.eventTracker,
            application, SaveCreditCardUseCaseImpl(repository), confirmation(repository), brandDetector, countries,
            DomainCardValidatorImpl(brandDetector, countries), AmountHolder(brandDetector), LocalePostalCodeSource(), repository))
            .get(EditCreditCardViewModel::class.java)
    }

    // The add flow's card form: the same dependencies as the manage flow's form, but the add-flow
    // controller and an AddCreditCardViewModel.
    fun inject(fragment: AddPaymentMethodFlowAddPaymentMethodFragment) {
        val repository = paymentRepository()
        val brandDetector = CardBrandDetectorImpl()
        val countries = GetAvailableCountriesImpl()
        fragment.viewModel = ViewModelProviders.of(activity, BookingPaymentViewModelFactory(flowController(), appComponent.eventTracker,
            application, SaveCreditCardUseCaseImpl(repository), confirmation(repository), brandDetector, countries,
            DomainCardValidatorImpl(brandDetector, countries), AmountHolder(brandDetector), LocalePostalCodeSource(), repository))
            .get(AddCreditCardViewModel::class.java)
    }

    // Confirmation gets the caller's repository and a new selected-method store over the app's
    // preferences store.
    private fun confirmation(repository: PaymentRepositoryImpl) =
        ConfirmStripePaymentMethodUseCaseImpl(repository, SelectedPaymentMethodStoreImpl(appComponent.preferencesStore))
}
