/*
 * List entry for an action row, with optional label text and an optional click callback.
 */
package app.payments.paymentmethods

data class PaymentMethodActionViewModel(
  @JvmField val text: String? = null,
  val onClick: (() -> Unit)? = null
) : PaymentMethodListItem
