/*
 * Wraps a data-bound delivery-type cell and exposes its binding, so the adapter can set the item
 * and click listener.
 */
package app.booking.deliverytype2

import androidx.recyclerview.widget.RecyclerView
import app.booking.databinding.BaseDeliveryTypeItemBinding

class DeliveryTypeViewHolder(val binding: BaseDeliveryTypeItemBinding)
    : RecyclerView.ViewHolder(binding.root)
