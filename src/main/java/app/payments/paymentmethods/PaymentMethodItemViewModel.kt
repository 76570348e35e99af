package app.payments.paymentmethods

import android.graphics.drawable.Drawable

data class PaymentMethodItemViewModel(
  val id: String? = null,
  val icon: Drawable? = null,
  val text: String? = null,
  val onClick: ((position: Int) -> Unit)? = null,
  val onLongPress: ((position: Int) -> Unit)? = null,
  var isSelected: Boolean = false
): PaymentMethodListItem
