/*
 * Holds the data binding of an action row so the adapter can rebind it.
 */
package app.settings.favourites.list

import androidx.recyclerview.widget.RecyclerView

import app.databinding.ListItemBinding

internal class FavouriteActionViewHolder(val binding: ListItemBinding) : RecyclerView.ViewHolder(binding.root)
