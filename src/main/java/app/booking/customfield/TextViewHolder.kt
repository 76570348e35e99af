/*
 * Keeps a text cell's binding so the adapter can set its view model.
 */
package app.booking.customfield

import androidx.recyclerview.widget.RecyclerView
import app.booking.databinding.AbstractTextFieldBinding

internal class TextViewHolder(val binding: AbstractTextFieldBinding) :
    RecyclerView.ViewHolder(binding.root)
