/*
 * Adapts favourite cells to a RecyclerView, reading the list through cellsProvider on every call
 * instead of holding a copy. Item cells map to view type 0 and the list_item_favourite_item
 * layout, and action cells map to type 1 and list_item_favourite_action. Those numbers must agree
 * across getItemViewType, onCreateViewHolder and onBindViewHolder. The list can change under the
 * adapter, so new rows appear only after the adapter is notified.
 */
package app.settings.favourites.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.belronex.starminicabsApp.R

/**
 * A [RecyclerView.Adapter] that provides methods to bind favourite cells such as [FavouriteListItemViewModel] and
 * [FavouriteListActionViewModel] with the [FavouriteItemViewHolder] and [FavouriteActionViewHolder]
 */
class FavouriteListAdapter(private val cellsProvider: () -> List<FavouriteListCell>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = cellsProvider().size

    /**
     * Any other FavouriteListCell type throws, so a new cell type needs a view type here and in
     * both other methods.
     */
    override fun getItemViewType(position: Int) = when {
        cellsProvider()[position] is FavouriteListItemViewModel -> 0
        cellsProvider()[position] is FavouriteListActionViewModel -> 1
        else -> throw Exception("Unhandled view type for position : $position")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // The click listener captures position at bind time, so a row reports its old position
            // until it is rebound.
            0 -> (holder as FavouriteItemViewHolder).apply {
                (cellsProvider()[position] as FavouriteListItemViewModel).let { cell ->
                    binding.root.setOnClickListener(FavouriteItemClickListener(cell, position))
                    binding.setViewModel(cell)
                    // Applies the binding now, so the row shows the new cell before it is laid out
                    // rather than a frame later.
                    binding.executePendingBindings()
                }
            }

            1 -> (holder as FavouriteActionViewHolder).apply {
                (cellsProvider()[position] as FavouriteListActionViewModel).let { action ->
                    binding.root.setOnClickListener(FavouriteActionClickListener(action))
                    binding.setItemViewModel(action)
                    binding.executePendingBindings()
                }
            }

            else -> throw Exception("No binding found for cell type at position: $position")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = parent.rootView.context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        // Inflates with attachToRoot false, since RecyclerView adds the view itself; an unknown
        // view type throws.
        return when (viewType) {
            0 -> FavouriteItemViewHolder(
                DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.list_item_favourite_item,
                    parent,
                    false
                )
            )
            1 -> FavouriteActionViewHolder(
                DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.list_item_favourite_action,
                    parent,
                    false
                )
            )
            else -> throw Exception("Unhandled view type : $viewType")
        }
    }
}
