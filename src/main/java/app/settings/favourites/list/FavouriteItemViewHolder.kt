/*
 * Holds the data binding of a favourite item row for reuse when the adapter rebinds.
 */
package app.settings.favourites.list

import androidx.recyclerview.widget.RecyclerView

import app.databinding.HeaderBinding

internal class FavouriteItemViewHolder(val binding: HeaderBinding) : RecyclerView.ViewHolder(binding.root)
