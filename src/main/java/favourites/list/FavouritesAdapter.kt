/*
 * Shows favourite chips in a RecyclerView, calling a supplied function for the items each time
 * instead of keeping its own copy. Only FavouriteItemViewModel entries are supported, all mapped
 * to view type 0: onCreateViewHolder inflates the chip layout for that type, and onBindViewHolder
 * sets the view model and a click listener carrying the bound position.
 */
package favourites.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseItemBinding
import com.belronex.starminicabsApp.R

class FavouritesAdapter(
    val itemsProvider: () -> List<FavouriteItem>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Count and items both come from itemsProvider, so the caller must call notify methods when
     * the list it returns changes.
     */
    override fun getItemCount() = itemsProvider().count()

    override fun getItemViewType(position: Int) = when (val item = itemsProvider()[position]) {
        is FavouriteItemViewModel -> 0
        else -> throw Exception("Unhandled view type for position : $position")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Result is discarded; the call only throws before the cast below if the entry is not a
        // FavouriteItemViewModel.
        getItemViewType(position)
        val favouriteHolder = holder as FavouriteViewHolder
        val item = itemsProvider()[position] as FavouriteItemViewModel
        // The listener is replaced on every bind, so a recycled view reports the position it was
        // last bound to.
        favouriteHolder.binding.root.setOnClickListener(FavouriteClickListener(item, position))
        favouriteHolder.binding.viewModel = item
        favouriteHolder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = parent.rootView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return when (viewType) {
            0 -> {
                val binding = DataBindingUtil.inflate<BaseItemBinding>(
                    inflater,
                    R.layout.list_item_favourite_chip,
                    parent,
                    false
                )
                FavouriteViewHolder(
                    binding,
                )
            }
            else -> throw Exception("Unhandled view type : $viewType")
        }
    }
}
