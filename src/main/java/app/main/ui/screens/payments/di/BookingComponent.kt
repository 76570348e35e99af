package app.main.ui.screens.payments.di

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.analytics.tracking.EventTracker
import app.booking.locale.config.LocaleDataSource
import app.booking.paymentmethod.factory.PaymentMethodViewModelFactory
import app.businessaccount.BusinessAccountCheckerImpl
import app.currency.AmountHolder
import app.di.flow.WalletHolder
import app.domain.flag.ServiceFlagSource
import app.domain.payment2.PaymentRepository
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
import app.payment.addmethod.AddPaymentMethodViewModel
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
import app.payments.confirmation.ConfirmPaymentMethodUseCase
import app.payments.confirmation.ConfirmStripePaymentMethodUseCaseImpl
import app.payments.deletecard.DeleteCreditCardUseCaseImpl
import app.payments.paymentmethods.PaymentMethodsViewModel
import app.payments.savecard.SaveCreditCardUseCase
import app.payments.savecard.SaveCreditCardUseCaseImpl
import app.payments.selectdefault.SelectDefaultCreditCardIfNecessaryUseCaseImpl
import app.resources.Provider
import app.validation.Validator
import app.validator.domaincard.DomainCardValidatorImpl
import c.a.c.s.d.cardbrand.CardBrandDetector
import c.a.c.s.d.cardbrand.CardBrandDetectorImpl
import c.a.c.s.d.countries.GetAvailableCountries
import c.a.c.s.d.countries.GetAvailableCountriesImpl
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.passengerapp.presentation.payments.AddPaymentMethodFlowAddPaymentMethodFragment
import com.belronex.passengerapp.presentation.payments.ManagePaymentMethodsFlowAddPaymentMethodFragment
import com.belronex.passengerapp.presentation.payments.presentation.AddPaymentMethodFlowActivity
import com.belronex.passengerapp.presentation.payments.presentation.ManagePaymentMethodsFlowActivity
import com.belronex.passengerapp.presentation.payments.presentation.paymentmethods.PaymentMethodsFragment
import com.belronex.starminicabsApp.R
import com.stripe.android.Stripe

/** Builds a new manage-payment component for this activity on every call, over the app's component. */
fun managePaymentComponent(activity: ManagePaymentMethodsFlowActivity) = BookingComponent(activity)

/** Builds a new add-payment component (the add-card flow from a payment picker) for this activity on every call. */
fun addPaymentComponent(activity: AddPaymentMethodFlowActivity) = BookingComponent(activity)

/** The add-card form view models' constructor (AddCreditCardViewModel, EditCreditCardViewModel). */
private typealias CardForm<T> = (PassengerAppApplication, PaymentRepository, SaveCreditCardUseCase, ConfirmPaymentMethodUseCase,
    CardBrandDetector, GetAvailableCountries, AmountHolder, Validator, LocaleDataSource, EventTracker, () -> Unit, () -> Unit) -> T

/**
 * The manage-payment and add-payment flows' component: the saved cards (list, default, delete) and the add-card form,
 * over the payment repository (the REST payment methods, Google Pay and Stripe).
 */
class BookingComponent(val activity: FragmentActivity) {
    val application = activity.application as PassengerAppApplication
    val appComponent = application.appComponent
    private val networkModule = AppHeaders()
    private val bookingModule = WalletHolder()

    fun logger() = appComponent.logger

    /** The navigation params of the intent that started the flow. */
    fun repository() = bookingModule.provideBookingStateProvider(
        bookingModule.provideBookingRepository(
            bookingModule.provideIntentDataProvider(appComponent.activityProvider),
            bookingModule.provideBookingDataSource(appComponent.activityProvider)
        )
    )

    fun paymentMethodsNavigator(): ManagePaymentMethodsNavigator = ManagePaymentMethodsController(appComponent.activityProvider)

    fun flowController(): FlowController = AddPaymentMethodFlowController(appComponent.activityProvider)

    private fun googlePay() =
        GooglePaymentRepository(appComponent.configurationRepository, GooglePayDataSource(appComponent.activityProvider, true))

    private fun paymentRepository(): PaymentRepositoryImpl {
        val client = OkHttpClientProvider.provideOkHttpClient(networkModule,
            LoggingInterceptorProvider.provideLoggingInterceptor(networkModule), appComponent.httpClient,
            ProductVersionInterceptorProvider.provideProductVersionInterceptor(networkModule))
        val retrofitBuilder = RetrofitBuilderProvider.provideRetrofitBuilder(networkModule, client,
            GsonConverterFactoryProvider.provideGsonConverterFactory(networkModule, GsonProvider.provideGson(networkModule)))
        return PaymentRepositoryImpl(
            PaymentNetworkDataSourceImpl(
                Provider(logger(), PaymentMethodApi::class.java, retrofitBuilder, "https://api.passenger.example/"),
                Provider(logger(), CreditCardApi::class.java, retrofitBuilder, "https://api.passenger.example/")
            ),
            googlePay(),
            StripePaymentHelper(appComponent.activityProvider, Stripe(application, application.getString(R.string.stripe_publishable_key)))
        )
    }

    fun inject(fragment: PaymentMethodsFragment) {
        val repository = paymentRepository()
        val selectedIdProvider = SelectedPaymentMethodIdProviderImpl(appComponent.preferencesStore)
        val store = SelectedPaymentMethodStoreImpl(appComponent.preferencesStore)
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
        fragment.viewModel = ViewModelProviders.of(activity, factory).get(PaymentMethodsViewModel::class.java)
    }

    fun inject(fragment: ManagePaymentMethodsFlowAddPaymentMethodFragment) {
        val navigator = paymentMethodsNavigator()
        fragment.viewModel = cardForm(::EditCreditCardViewModel, navigator::popToPaymentMethods)
    }

    fun inject(fragment: AddPaymentMethodFlowAddPaymentMethodFragment) {
        fragment.viewModel = cardForm(::AddCreditCardViewModel, flowController()::finishFlow)
    }

    /** The add-card form's view model, scoped to the activity; [done] runs when the card is saved or the form left. */
    private inline fun <reified T : AddPaymentMethodViewModel> cardForm(crossinline build: CardForm<T>, noinline done: () -> Unit): T {
        val repository = paymentRepository()
        val brandDetector = CardBrandDetectorImpl()
        val countries = GetAvailableCountriesImpl()
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <V : ViewModel> create(modelClass: Class<V>) = build(
                application,
                repository,
                SaveCreditCardUseCaseImpl(repository),
                ConfirmStripePaymentMethodUseCaseImpl(repository, SelectedPaymentMethodStoreImpl(appComponent.preferencesStore)),
                brandDetector,
                countries,
                AmountHolder(brandDetector),
                DomainCardValidatorImpl(brandDetector, countries),
                LocalePostalCodeSource(),
                appComponent.eventTracker,
                done,
                done
            ) as V
        }
        return ViewModelProviders.of(activity, factory).get(T::class.java)
    }
}
