package app.payment.authorization

/**
 * What the payment authorization screen is asked to show, beside its dialogs.
 */
sealed class PaymentViewAction {
    /** The notice, shown until the user has seen it once, that the bank may ask to confirm the payment on its own page. */
    object ShowPaymentRedirectPrompt : PaymentViewAction()
}
