/*
 * Holds the data binding of one chip so the adapter can rebind it.
 */
package favourites.list

import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseItemBinding

class FavouriteViewHolder(val binding: BaseItemBinding) :
    RecyclerView.ViewHolder(binding.root)
