/*
 * Holds the recent-address binding so the adapter can bind items and clicks to it.
 */
package app.address.list

import androidx.recyclerview.widget.RecyclerView
import app.databinding.DetailItemBinding

class RecentAddressViewHolder(val binding: DetailItemBinding) : RecyclerView.ViewHolder(binding.root)
