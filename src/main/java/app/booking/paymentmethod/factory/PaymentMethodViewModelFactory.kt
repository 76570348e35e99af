/*
 * Builds a PaymentMethodsViewModel for the Android ViewModelProvider from the application, an
 * event tracker, a selected-payment-method store, a payment methods use case and a delete-card use
 * case, plus the navigator's openAddPaymentMethod action. Any other requested class throws
 * IllegalArgumentException.
 */
package app.booking.paymentmethod.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics.tracking.EventTracker
import app.domain.payment3.SelectedPaymentMethodStore
import app.payment.flow.ManagePaymentMethodsNavigator
import app.payment.methods2.PaymentMethodsUseCase
import app.payments.deletecard.DeleteCreditCardUseCase
import app.payments.paymentmethods.PaymentMethodsViewModel
import com.belronex.passengerapp.PassengerAppApplication

class PaymentMethodViewModelFactory(
    private val navigator: ManagePaymentMethodsNavigator,
    private val repository: EventTracker,
    private val application: PassengerAppApplication,
    private val vehicleRepository: SelectedPaymentMethodStore,
    private val pricingRepository: PaymentMethodsUseCase,
    private val paymentMethodOptions: DeleteCreditCardUseCase,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        when (modelClass) {
            PaymentMethodsViewModel::class.java -> {
                // Constructor order differs from field order. The navigator callback comes second,
                // and pricingRepository (PaymentMethodsUseCase) goes before vehicleRepository
                // (SelectedPaymentMethodStore). Keep this positional order when editing.
                PaymentMethodsViewModel(
                    application,
                    navigator::openAddPaymentMethod,
                    pricingRepository,
                    vehicleRepository,
                    paymentMethodOptions,
                    repository
                ) as T
            }
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
}
