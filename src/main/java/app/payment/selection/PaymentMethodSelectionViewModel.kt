package app.payment.selection

import app.analytics.events.PaymentMethodSelected
import app.analytics.events.PaymentMethodsViewed
import app.analytics.tracking.EventTracker
import app.payment.methods2.PaymentMethodsUseCase
import app.payments.paymentmethods.PaymentMethodListViewModel
import app.usecase.payment.SetCurrentPaymentMethodUseCase
import app.util.launchTrackEvent
import com.belronex.passengerapp.PassengerAppApplication

/**
 * The payment method sheet of a booking: lists the methods this booking may use and stores the one
 * picked as the booking's payment method.
 */
class PaymentMethodSelectionViewModel(
    application: PassengerAppApplication,
    private val trackAnalyticsEventUseCase: EventTracker,
    fetchPaymentMethodsWithSelectionUseCase: PaymentMethodsUseCase,
    setCurrentSelectedPaymentMethodUseCase: SetCurrentPaymentMethodUseCase,
    onPaymentMethodUpdated: () -> Unit,
    onDismissCoordinator: () -> Unit,
    onAddCreditCard: () -> Unit
) : PaymentMethodListViewModel(
    application, fetchPaymentMethodsWithSelectionUseCase, setCurrentSelectedPaymentMethodUseCase,
    onPaymentMethodUpdated, onDismissCoordinator, onAddCreditCard
) {

    /** A method was tapped. */
    override fun initialiseScreen() {
        // Only tracks the event; the base class's initialiseScreen is not called, so none of its
        // own work runs here.
        launchTrackEvent(trackAnalyticsEventUseCase, PaymentMethodSelected)
    }

    /** The sheet is on screen again. */
    override fun reloadPaymentMethods() {
        // Only tracks the event; the base implementation is not run, so the list is loaded through
        // launchDataLoad alone.
        launchTrackEvent(trackAnalyticsEventUseCase, PaymentMethodsViewed)
    }

    /** Loads the methods into the sheet. */
    fun launchDataLoad() = onScreenChanged()
}
