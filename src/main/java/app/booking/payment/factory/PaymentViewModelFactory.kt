/*
 * Builds the card-editing view model, imported under the alias PaymentViewModel, for the Android
 * ViewModelProvider. It takes the same ten collaborators as the add-card factory but uses the
 * payment-methods navigator, whose popToPaymentMethods action becomes both completion callbacks.
 * Each create call returns a new instance, and any other requested class throws
 * IllegalArgumentException.
 */
package app.booking.payment.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics.tracking.EventTracker
import app.booking.locale.config.LocaleDataSource
import app.domain.payment2.PaymentRepository
import app.payment.flow.ManagePaymentMethodsNavigator
import app.payments.EditCreditCardViewModel as PaymentViewModel
import app.payments.confirmation.ConfirmPaymentMethodUseCase
import app.payments.savecard.SaveCreditCardUseCase
import app.currency.AmountHolder
import app.validation.Validator
import c.a.c.s.d.cardbrand.CardBrandDetector
import c.a.c.s.d.countries.GetAvailableCountries
import com.belronex.passengerapp.PassengerAppApplication

/**
 * Fields are only forwarded. Their names differ from their types (userSession is a
 * PaymentRepository, preferences an AmountHolder), so the type decides where each one goes in the
 * positional constructor call.
 */
class PaymentViewModelFactory(
    private val navigator: ManagePaymentMethodsNavigator,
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
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        when (modelClass) {
            // PaymentViewModel is the import alias for EditCreditCardViewModel, so this branch
            // matches requests for EditCreditCardViewModel::class.java.
            PaymentViewModel::class.java -> {
                // Both trailing callback parameters receive navigator::popToPaymentMethods,
                // so the two callbacks lead to the same navigator action. Arguments are positional
                // and must track the constructor order.
                PaymentViewModel(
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
                    navigator::popToPaymentMethods,
                    navigator::popToPaymentMethods
                ) as T
            }
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
}
