package app.settings.favourites.list

import androidx.recyclerview.widget.RecyclerView

import app.databinding.ListItemFavouriteItemBinding

/**
 * Holds the data binding for one favourite row.
 */
internal class FavouriteItemViewHolder(val binding: ListItemFavouriteItemBinding) : RecyclerView.ViewHolder(binding.root)
