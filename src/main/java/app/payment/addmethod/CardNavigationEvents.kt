package app.payment.addmethod

/**
 * A card form field is complete: focus moves on to the next field.
 */
object CardNavigationEvents
