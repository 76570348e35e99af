/*
 * List entry for one payment method row. Its callbacks receive the adapter position from the click
 * listeners. Only the selected flag is mutable, and it defaults to false.
 */
package app.payments.paymentmethods

import android.graphics.drawable.Drawable

data class PaymentMethodItemViewModel(
  val id: String? = null,
  @JvmField val icon: Drawable? = null,
  @JvmField val text: String? = null,
  val onClick: ((position: Int) -> Unit)? = null,
  val onLongPress: ((position: Int) -> Unit)? = null,
  @JvmField var selected: Boolean = false
): PaymentMethodListItem
