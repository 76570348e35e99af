/*
 * View holder that exposes its PaymentMethodsBinding and uses the binding's root as the row view.
 */
package app.payments.paymentmethods

import androidx.recyclerview.widget.RecyclerView
import app.databinding.PaymentMethodsBinding

class PaymentMethodActionViewHolder(
  val binding: PaymentMethodsBinding
): RecyclerView.ViewHolder(binding.root) {

}
