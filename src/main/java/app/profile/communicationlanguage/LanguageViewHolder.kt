/*
 * Holds the radio row binding so the adapter can bind each item to it.
 */
package app.profile.communicationlanguage

import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractRadioItemBinding

class LanguageViewHolder(val binding: AbstractRadioItemBinding) : RecyclerView.ViewHolder(
    binding.root
)
