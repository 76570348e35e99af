/*
 * View holder that exposes its RadioOptionBinding2 and uses the binding's root as the item view.
 */
package app.payments.paymentmethods

import androidx.recyclerview.widget.RecyclerView
import app.databinding.RadioOptionBinding2

class PaymentMethodItemViewHolder(
    val binding: RadioOptionBinding2
): RecyclerView.ViewHolder(binding.root) {}
