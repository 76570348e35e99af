package app.settings.favourites.list

import androidx.recyclerview.widget.RecyclerView

import app.databinding.ListItemFavouriteActionBinding

/**
 * Holds the data binding for one action row.
 */
internal class FavouriteActionViewHolder(val binding: ListItemFavouriteActionBinding) : RecyclerView.ViewHolder(binding.root)
