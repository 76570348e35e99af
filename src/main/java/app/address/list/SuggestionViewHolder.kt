/*
 * Holds the suggestion binding so the adapter can bind items and clicks to it.
 */
package app.address.list

import androidx.recyclerview.widget.RecyclerView
import app.databinding.HeaderBinding2

class SuggestionViewHolder(
    val binding: HeaderBinding2
) : RecyclerView.ViewHolder(binding.root)
