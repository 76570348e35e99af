/*
 * Keeps one offer row's data binding for the adapter to rebind.
 */
package app.booking.offer

import androidx.recyclerview.widget.RecyclerView
import app.booking.databinding.OfferListItemBindingBase

class OfferListViewHolder(val binding: OfferListItemBindingBase) : RecyclerView.ViewHolder(
    binding.root
)
