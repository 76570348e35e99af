package app.passenger.ui.screens.tips

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ButtonBinding
import app.presentation.button.ActionButtonModel
import com.belronex.starminicabsApp.R

/**
 * The tip strip's buttons, read through [itemsProvider] on every call: each shows its amount, stands out when it is
 * the ride's tip, and runs its action when tapped.
 */
class TipsAdapter(private val itemsProvider: () -> List<ActionButtonModel>) : RecyclerView.Adapter<TipsAdapter.TipViewHolder>() {

    class TipViewHolder(val binding: ButtonBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Count and item are both read through the provider each time, so the list it returns should
     * change only together with a matching notify call.
     */
    override fun getItemCount() = itemsProvider().size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TipViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.list_item_tips, parent, false))

    override fun onBindViewHolder(holder: TipViewHolder, position: Int) {
        val item = itemsProvider()[position]
        holder.binding.setViewModel(item)
        // Set for every item, selected or not, so a recycled holder never keeps the previous
        // item's highlight.
        holder.binding.button.isSelected = item.selected
        // Replaced on every bind, so a recycled holder runs only the action of the item now bound
        // to it.
        holder.binding.button.setOnClickListener { item.action() }
        // Applies the new values now rather than on the next frame, so a recycled row never shows
        // the previous item's label.
        holder.binding.executePendingBindings()
    }
}
