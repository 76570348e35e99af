/*
 * Adds no behaviour of its own: it forwards every constructor argument, in the same order, to
 * AddPaymentMethodViewModel. All card entry, validation, saving, confirmation and tracking
 * therefore happen in that base class, and both callbacks are passed on unchanged.
 */
package app.payments

import app.analytics.tracking.EventTracker
import app.currency.AmountHolder
import app.domain.payment2.PaymentRepository
import app.payment.addmethod.AddPaymentMethodViewModel
import app.payments.confirmation.ConfirmPaymentMethodUseCase
import app.payments.savecard.SaveCreditCardUseCase
import app.booking.locale.config.LocaleDataSource
import app.validation.Validator
import c.a.c.s.d.cardbrand.CardBrandDetector
import c.a.c.s.d.countries.GetAvailableCountries
import com.belronex.passengerapp.PassengerAppApplication

/**
 * Arguments reach the base constructor by position, so reordering these parameters without
 * reordering the call would swap same-typed values such as the two callbacks; the signature
 * matches EditCreditCardViewModel's exactly.
 */
class AddCreditCardViewModel(
    application: PassengerAppApplication,
    paymentRepository: PaymentRepository,
    saveCreditCardUseCase: SaveCreditCardUseCase,
    confirmStripePaymentMethodUseCase: ConfirmPaymentMethodUseCase,
    getCreditCardBrandUseCase: CardBrandDetector,
    getLocaleListUseCaseUseCase: GetAvailableCountries,
    creditCardMask: AmountHolder,
    domainCardValidator: Validator,
    getLocalePostalCodeDescriptorUseCase: LocaleDataSource,
    trackAnalyticsEventUseCase: EventTracker,
    onSuccess: () -> Unit,
    onError: () -> Unit
) : AddPaymentMethodViewModel(
    application,
    paymentRepository,
    saveCreditCardUseCase,
    confirmStripePaymentMethodUseCase,
    getCreditCardBrandUseCase,
    getLocaleListUseCaseUseCase,
    creditCardMask,
    domainCardValidator,
    getLocalePostalCodeDescriptorUseCase,
    trackAnalyticsEventUseCase,
    onSuccess,
    onError
)
