/*
 * Builds an AddCreditCardViewModel for the Android ViewModelProvider from ten collaborators plus
 * the flow controller's finishFlow action. The factory keeps each constructor value only to
 * forward it and calls none of them itself. create checks the requested class, constructs a new
 * instance on every call and casts it to T. It throws IllegalArgumentException for any other
 * class.
 */
package app.booking.payment.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics.tracking.EventTracker
import app.booking.locale.config.LocaleDataSource
import app.domain.payment2.PaymentRepository
import app.payment.flow.FlowController
import app.payments.AddCreditCardViewModel
import app.payments.confirmation.ConfirmPaymentMethodUseCase
import app.payments.savecard.SaveCreditCardUseCase
import app.currency.AmountHolder
import app.validation.Validator
import c.a.c.s.d.cardbrand.CardBrandDetector
import c.a.c.s.d.countries.GetAvailableCountries
import com.belronex.passengerapp.PassengerAppApplication

/**
 * Property names do not follow their types (repository holds an EventTracker, analytics a
 * Validator, userSession a PaymentRepository), so match arguments by type when editing the
 * constructor call below.
 */
class BookingPaymentViewModelFactory(
    private val navigator: FlowController,
    private val repository: EventTracker,
    private val application: PassengerAppApplication,
    private val paymentOptions: SaveCreditCardUseCase,
    private val paymentHistory: ConfirmPaymentMethodUseCase,
    private val tripRepository: CardBrandDetector,
    private val fareRepository: GetAvailableCountries,
    private val analytics: Validator,
    private val preferences: AmountHolder,
    private val bookingRepository: LocaleDataSource,
    private val userSession: PaymentRepository
) : ViewModelProvider.Factory {
    /**
     * The unchecked cast holds because the only accepted modelClass is exactly the class being
     * constructed: create(AddCreditCardViewModel::class.java) returns a fresh instance, while any
     * other class throws before a cast happens.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        when (modelClass) {
            AddCreditCardViewModel::class.java -> {
                // Arguments are passed by position, not name, so their order must follow the
                // AddCreditCardViewModel constructor exactly. The same finishFlow
                // reference is passed for both trailing callbacks, so either one invoking it runs
                // the same navigator action.
                AddCreditCardViewModel(
                    application,
                    userSession,
                    paymentOptions,
                    paymentHistory,
                    tripRepository,
                    fareRepository,
                    preferences,
                    analytics,
                    bookingRepository,
                    repository,
                    navigator::finishFlow,
                    navigator::finishFlow
                ) as T
            }
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
}
