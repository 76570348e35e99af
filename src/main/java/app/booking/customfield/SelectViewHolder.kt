/*
 * Keeps a dropdown cell's binding so the adapter can fill it on each bind.
 */
package app.booking.customfield

import androidx.recyclerview.widget.RecyclerView
import app.booking.databinding.AutoCompleteFieldBinding

internal class SelectViewHolder(val binding: AutoCompleteFieldBinding) :
    RecyclerView.ViewHolder(binding.root)
