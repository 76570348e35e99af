/*
 * Shows a list of custom form fields in a RecyclerView, with either a free-text cell or a dropdown
 * cell for each item. getItemViewType maps each item's class to a cell type, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder casts the holder and the item back to their
 * types and attaches the item. Every lookup reads the list through getData, so each step uses the
 * current list rather than a stored copy.
 */
package app.booking.customfield

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.belronex.starminicabsApp.booking.R

/**
 * getData is invoked afresh on every lookup, so the adapter never keeps a list of its own.
 */
internal class CustomFieldAdapter(private val getData: () -> List<CustomFieldViewModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val CELL_TYPE_TEXT = 0
        private const val CELL_TYPE_SELECT = 1
    }

    override fun getItemCount(): Int = getData.invoke().size

    /**
     * Any item that is neither a TextViewModel nor a SelectViewModel throws here, so the list may
     * hold only those two kinds.
     */
    override fun getItemViewType(position: Int): Int =
        when (getData.invoke()[position]) {
            is TextViewModel -> CELL_TYPE_TEXT
            is SelectViewModel -> CELL_TYPE_SELECT
            else -> throw Exception("Unhandled view type for position : $position")
        }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            CELL_TYPE_TEXT -> {
                with(viewHolder as TextViewHolder) {
                    val item = getData.invoke()[position] as TextViewModel
                    binding.viewModel = item
                    binding.executePendingBindings()
                }
            }
            CELL_TYPE_SELECT -> {
                with(viewHolder as SelectViewHolder) {
                    val item = getData.invoke()[position] as SelectViewModel
                    binding.dropdownModel = item
                    // A new ArrayAdapter over item.items is built on every bind, so a recycled
                    // dropdown holder shows the options of the row it now displays.
                    val adapter = ArrayAdapter(binding.root.context, android.R.layout.simple_dropdown_item_1line, item.items)
                    binding.dropdown.setAdapter(adapter)
                    binding.executePendingBindings()
                }
            }
            else -> throw Exception("No binding found for cell type at position: $position")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater =
            parent.rootView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return when (viewType) {
            CELL_TYPE_TEXT -> {
                TextViewHolder(
                    DataBindingUtil.inflate(
                        inflater,
                        R.layout.list_item_custom_field_text,
                        parent,
                        false
                    )
                )
            }
            CELL_TYPE_SELECT -> {
                SelectViewHolder(
                    DataBindingUtil.inflate(
                        inflater,
                        R.layout.list_item_custom_field_select,
                        parent,
                        false
                    )
                )
            }
            else -> {
                // Reached only when viewType is neither of the two cell constants.
                throw Exception("View type does not exist")
            }
        }
    }
}
