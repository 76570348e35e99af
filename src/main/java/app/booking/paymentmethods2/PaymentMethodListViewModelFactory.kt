/*
 * Builds the payment method selection view model that the offer screen uses, imported here as
 * OfferPaymentMethodListViewModel. An update to the chosen method goes back to the given
 * OfferViewModel. Dismissing and adding a card go to coordinator methods.
 */
package app.booking.paymentmethods2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics.tracking.EventTracker
import app.booking.offer.OfferViewModel
import app.navigation3.ScreenView as BookingCoordinator
import app.payment.methods2.PaymentMethodsUseCase
import app.payment.selection.PaymentMethodSelectionViewModel as OfferPaymentMethodListViewModel
import app.usecase.payment.SetCurrentPaymentMethodUseCase
import com.belronex.passengerapp.PassengerAppApplication

class PaymentMethodListViewModelFactory(
    private val application: PassengerAppApplication,
    private val coordinator: BookingCoordinator,
    private val fetchPaymentMethodsWithSelectionUseCase: PaymentMethodsUseCase,
    private val setCurrentSelectedPaymentMethodUseCase: SetCurrentPaymentMethodUseCase,
    private val trackAnalyticsEventUseCase: EventTracker,
    private val offerViewModel: OfferViewModel) : ViewModelProvider.Factory {

    /**
     * Every instance made by this factory gets the same offerViewModel callback, so each update
     * reaches that one offer.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The comparison uses the aliased PaymentMethodSelectionViewModel class, and it must match
        // exactly.
        if (modelClass == OfferPaymentMethodListViewModel::class.java)
            // onDismissCoordinator is bound to showProgress, and onAddCreditCard is bound to
            // clearFields.
            return OfferPaymentMethodListViewModel(
                application = application,
                trackAnalyticsEventUseCase = trackAnalyticsEventUseCase,
                fetchPaymentMethodsWithSelectionUseCase = fetchPaymentMethodsWithSelectionUseCase,
                setCurrentSelectedPaymentMethodUseCase = setCurrentSelectedPaymentMethodUseCase,
                onPaymentMethodUpdated = offerViewModel::onPaymentMethodUpdated,
                onDismissCoordinator = coordinator::showProgress,
                onAddCreditCard = coordinator::clearFields,
            ) as T
        // Any other requested class throws here.
        throw IllegalArgumentException("Unknown ViewModel class OfferPaymentMethodListViewModel")
    }

}
