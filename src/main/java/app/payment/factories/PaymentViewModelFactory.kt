/*
 * Builds only the payment method selection view model, wiring its callbacks to a delivery order
 * view model and a SettingsView coordinator. A payment pick goes to onPaymentSelected on the order
 * view model. Dismissal goes to the coordinator's onPaymentDismissed, and add-card requests go to
 * its goToAddCreditCard.
 */
package app.payment.factories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.booking.delivery2.DeliveryOrderViewModel
import app.payment.selection.PaymentMethodSelectionViewModel as PaymentMethodsViewModel
import app.analytics.tracking.EventTracker
import app.payment.methods2.PaymentMethodsUseCase
import app.usecase.payment.SetCurrentPaymentMethodUseCase
import app.navigation3.SettingsView
import com.belronex.passengerapp.PassengerAppApplication

class PaymentViewModelFactory(
    private val application: PassengerAppApplication,
    private val trackAnalyticsEventUseCase: EventTracker,
    private val fetchPaymentMethodsWithSelectionUseCase: PaymentMethodsUseCase,
    private val setCurrentSelectedPaymentMethodUseCase: SetCurrentPaymentMethodUseCase,
    private val placeDeliveryCoordinator: SettingsView,
    private val deliveryOrderViewModel: DeliveryOrderViewModel
) : ViewModelProvider.Factory {

    /**
     * The class is compared exactly, so a subclass request throws. The unchecked cast to T holds
     * because the classes are equal.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        if (modelClass == PaymentMethodsViewModel::class.java) {
            PaymentMethodsViewModel(
                application,
                trackAnalyticsEventUseCase,
                fetchPaymentMethodsWithSelectionUseCase,
                setCurrentSelectedPaymentMethodUseCase,
                deliveryOrderViewModel::onPaymentSelected,
                placeDeliveryCoordinator::onPaymentDismissed,
                placeDeliveryCoordinator::goToAddCreditCard
            ) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
}
