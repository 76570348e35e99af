/*
 * Data holder for the card to delete, which may be null.
 */
package app.payments.paymentmethods

import app.domain.payment.Card

data class DeleteCardEvent(val cardToDelete: Card?)
