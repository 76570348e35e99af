/*
 * Adds nothing beyond AddPaymentMethodViewModel: every dependency and both result callbacks pass
 * straight to the base constructor. Its parameters and the call are the same as
 * AddCreditCardViewModel's, so the two classes differ only by type.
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
 * Keep the parameter order matched to the base call, since onSuccess and onError share a type and
 * a swap there would still compile while inverting success and failure handling.
 */
class EditCreditCardViewModel(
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
