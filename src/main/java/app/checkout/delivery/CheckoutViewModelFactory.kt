/*
 * Builds the delivery order view model for checkout from the injected use cases. It also hands
 * over the settings coordinator's actions as lambdas and method references. A ViewModelProvider
 * calls create with the requested class. Only DeliveryOrderViewModelImpl is built, and any other
 * class throws. Every created view model receives the same dependency references held by this
 * factory.
 */
package app.checkout.delivery

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics.tracking.EventTracker
import app.booking.addresses.FetchCurrentBookingAddresses
import app.booking.create.BookingResultSource
import app.booking.delivery2.DeliveryOrderViewModelImpl
import app.booking.deliverytype.DeliveryTypeSource
import app.booking.fetchoffer.FetchOfferUseCase
import app.domain.fetchusername.FetchUserNameUseCase
import app.fare.format.FareFormatter
import app.navigation3.SettingsView
import app.payment.fetch.PaymentMethodFetcher
import app.usecase.fetchfare.CurrentBookingFareUseCase
import app.usecase.payment.SetCurrentPaymentMethodUseCase
import app.usecase.payment2.CreatePaymentMethodUseCase
import app.usecase.savedeliveryinfo.SaveDeliveryInfoUseCase
import com.belronex.passengerapp.PassengerAppApplication

/**
 * Constructor order differs from the view model's argument order, so each dependency is placed in
 * create by position. For example, fetchCurrentPaymentMethodUseCase is eleventh here but seventh
 * in the view model call.
 */
class CheckoutViewModelFactory(
    private val application: PassengerAppApplication,
    private val fetchOfferUseCase: FetchOfferUseCase,
    private val fetchBookingAddresses: FetchCurrentBookingAddresses,
    private val fetchUserNameUseCase: FetchUserNameUseCase,
    private val fetchFareUseCase: CurrentBookingFareUseCase,
    private val fetchDeliveryTypeUseCase: DeliveryTypeSource,
    private val saveDeliveryInfoUseCase: SaveDeliveryInfoUseCase,
    private val createDeliveryUseCase: BookingResultSource,
    private val setCurrentSelectedPaymentMethodUseCase: SetCurrentPaymentMethodUseCase,
    private val fareFormatter: FareFormatter,
    private val fetchCurrentPaymentMethodUseCase: PaymentMethodFetcher,
    private val coordinator: SettingsView,
    private val trackAnalyticsEventUseCase: EventTracker,
    private val createNativePaymentUseCase: CreatePaymentMethodUseCase
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The test is exact class equality, so a requested supertype or subclass does not match
        // and reaches the exception.
        if (modelClass == DeliveryOrderViewModelImpl::class.java) {
            // The four no-argument lambdas and the two-argument toast lambda defer each
            // coordinator call until the view model invokes it. The two method references are
            // bound to this coordinator instance.
            val result = DeliveryOrderViewModelImpl(
                application,
                fetchOfferUseCase,
                fetchBookingAddresses,
                fetchUserNameUseCase,
                fetchFareUseCase,
                fetchDeliveryTypeUseCase,
                fetchCurrentPaymentMethodUseCase,
                setCurrentSelectedPaymentMethodUseCase,
                saveDeliveryInfoUseCase,
                createDeliveryUseCase,
                createNativePaymentUseCase,
                trackAnalyticsEventUseCase,
                fareFormatter,
                { coordinator.hideProfile() },
                { coordinator.hideWarning() },
                { coordinator.dismissToast() },
                { coordinator.hideSaving() },
                { m, b -> coordinator.showToast(m, b) },
                coordinator::onDeliveryConfirmed,
                coordinator::onDeliveryOrderDismissed
            )
            // Because T is erased, this cast is unchecked at run time. Only the equality test
            // above ties the result to modelClass.
            @Suppress("UNCHECKED_CAST")
            return result as T
        }
        // canonicalName is null for anonymous or local classes, and the message then shows "null".
        throw IllegalArgumentException("Unknown ViewModel class ${modelClass.canonicalName}")
    }
}
