/*
 * Shows communication languages as radio rows in a RecyclerView. The items come from a supplier
 * lambda read on every count and bind, so the adapter follows whatever list the caller holds now.
 * Clicks pass the row's live position to the item's own callback.
 */
package app.profile.communicationlanguage

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractRadioItemBinding
import com.belronex.starminicabsApp.R

class CommunicationLanguageAdapter(private val languageItems: () -> List<CommunicationLanguageItemViewModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LanguageViewHolder -> {
                // The list is read afresh here, so it must still hold more than position items at
                // bind time.
                val item = languageItems.invoke()[position]
                holder.binding.setViewModel(item)
                // adapterPosition is read when the click happens, so a row that has moved since
                // binding reports its current index.
                holder.binding.rootLayout.setOnClickListener { item.onClick?.invoke(holder.adapterPosition) }
                holder.binding.executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = parent.rootView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return when (viewType) {
            0 -> {
                val binding = DataBindingUtil.inflate<AbstractRadioItemBinding>(
                    inflater, R.layout.list_item_communication_language_cell_layout, parent, false
                )
                LanguageViewHolder(binding)
            }
            else -> throw Exception("Unhandled view type : $viewType")
        }
    }

    /**
     * Every row is type 0, so the exception branch in onCreateViewHolder is only reached if this
     * changes.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun getItemCount(): Int {
        return languageItems.invoke().size
    }
}
