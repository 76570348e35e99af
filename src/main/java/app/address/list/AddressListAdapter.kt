/*
 * Shows address suggestions and recent addresses together in one RecyclerView, reading the current
 * list from the supplied function. getItemViewType maps each item's runtime type to one of two
 * view-type codes. onCreateViewHolder inflates the matching data-binding layout into a holder for
 * that code. onBindViewHolder casts the holder and item back, binds the item and wires its click
 * handlers. An item of any other type throws at getItemViewType.
 */
package app.address.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DetailItemBinding
import app.databinding.HeaderBinding2
import com.belronex.starminicabsApp.R

class AddressListAdapter(private val itemsProvider: () -> List<AddressListItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The provider is called again on every call here and in the other methods, so the count,
     * types and bound items follow whatever list it returns at that moment.
     */
    override fun getItemCount(): Int = itemsProvider().size

    override fun getItemViewType(position: Int): Int {
        return when {
            // The order of checks matters only for an item that implements both types; such an
            // item is shown as a suggestion.
            itemsProvider()[position] is AddressSuggestionItem -> VIEW_TYPE_SUGGESTION
            itemsProvider()[position] is RecentAddressItem -> VIEW_TYPE_RECENT_ADDRESS
            else -> throw Exception("Unhandled view type for position : $position")
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_SUGGESTION -> {
                (viewHolder as SuggestionViewHolder).run {
                    itemsProvider()[position].apply {
                        // The cast narrows this so the item's suggestion members resolve below;
                        // getItemViewType has already checked the type, so it matches here.
                        this as AddressSuggestionItem
                        binding.root.setOnClickListener {
                            // Passes the position captured when the row was bound.
                            onItemSelected(position)
                        }
                        binding.setItem(this)
                        // Kept as in the original: the binding runs at once after setting
                        // item.
                        binding.executePendingBindings()
                    }
                }
            }
            VIEW_TYPE_RECENT_ADDRESS -> {
                (viewHolder as RecentAddressViewHolder).run {
                    itemsProvider()[position].apply {
                        this as RecentAddressItem
                        binding.root.setOnClickListener {
                            onItemSelected(position)
                        }
                        // Taps on the icon go to the favourite action instead of the row's
                        // onItemSelected handler.
                        binding.icon.setOnClickListener {
                            onCreateFavouriteSelected(position)
                        }
                        binding.setDetailViewModel(this)
                        binding.executePendingBindings()
                    }
                }
            }
            else -> throw Exception("No binding found for cell type at position: $position")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The inflater is taken from the root view's context, not from parent's own context.
        val layoutInflater = parent.run {
            (rootView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        }
        return when (viewType) {
            VIEW_TYPE_SUGGESTION -> {
                // attachToParent is false because RecyclerView attaches item views itself; parent
                // is still passed so it can supply layout params.
                val binding: HeaderBinding2 = DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.list_item_address_suggestion,
                    parent,
                    false
                )
                SuggestionViewHolder(binding)
            }
            VIEW_TYPE_RECENT_ADDRESS -> {
                val binding: DetailItemBinding =
                    DataBindingUtil.inflate(layoutInflater, R.layout.list_item_recent_address, parent, false)
                RecentAddressViewHolder(binding)
            }
            else -> throw Exception("Unhandled view type : $viewType")
        }
    }

    companion object {
        private const val VIEW_TYPE_SUGGESTION = 0
        private const val VIEW_TYPE_RECENT_ADDRESS = 1
    }
}
