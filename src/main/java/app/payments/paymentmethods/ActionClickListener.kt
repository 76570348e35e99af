/*
 * Click listener that runs the action's optional onClick callback; it does nothing when the
 * callback is null.
 */
package app.payments.paymentmethods

import android.view.View

class ActionClickListener(
  private val action: PaymentMethodActionViewModel
): View.OnClickListener {
  override fun onClick(view: View?) {
    action.onClick?.invoke()
  }
}
