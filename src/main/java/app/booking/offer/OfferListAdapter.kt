/*
 * Shows offer rows in a RecyclerView and reads the list through getData on every count and bind
 * call. The adapter keeps no copy, so it always reflects what getData returns at that moment.
 */
package app.booking.offer

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belronex.starminicabsApp.booking.R

class OfferListAdapter(private val getData: () -> List<Any?>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return getData().size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as OfferListViewHolder).run {
            // Each element must be an OfferListItemViewModel; a null or any other type makes the
            // cast throw.
            val offer = getData()[position] as OfferListItemViewModel
            // A fresh listener on every bind keeps recycled rows pointing at their current offer.
            binding.root.setOnClickListener(OfferItemClickListener(offer))
            binding.setItem(offer)
            // Applies the binding now, so the row shows this offer's data before layout.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OfferListViewHolder(
            DataBindingUtil.inflate(
                parent.rootView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                R.layout.list_item_offer_list,
                parent,
                false
            )
        )
    }

    override fun getItemViewType(position: Int): Int {
        // There is only one view type, so any holder can be reused for any row.
        return 0
    }
}
