package app.payment.addmethod

/**
 * Errors the add-card form reports besides its field errors.
 */
sealed class AddPaymentMethodErrorType

/** The card details could not be prepared. */
object CardDetails : AddPaymentMethodErrorType()

/** No country is available for the billing address. */
class NoAvailableCountry : Exception()
