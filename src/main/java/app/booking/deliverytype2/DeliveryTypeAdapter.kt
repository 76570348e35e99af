/*
 * Displays delivery-type rows in a RecyclerView. It reads the list through the supplied function
 * on each count and bind, so it reflects whatever list that function returns at that moment. Each
 * row is a data-bound cell that gets its item and a click listener, which reports the row position
 * to the item's callback. Only view type 0 is produced and handled.
 */
package app.booking.deliverytype2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.booking.databinding.BaseDeliveryTypeItemBinding
import com.belronex.starminicabsApp.booking.R

class DeliveryTypeAdapter(
    private val getData: () -> List<DeliveryTypeListItemViewModel>
)  : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = getData().size

    override fun getItemViewType(position: Int): Int = 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other class are left unbound, since onCreateViewHolder only produces
        // DeliveryTypeViewHolder.
        if (holder !is DeliveryTypeViewHolder) return
        val item = getData()[position]
        holder.binding.item = item
        holder.binding.container.setOnClickListener(DeliveryTypeClickListener(holder, item))
        // Applies the new item to the views at once instead of on the next frame, so a recycled
        // row does not keep showing its old item until then.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = parent.rootView.context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return when (viewType) {
            0 -> {
                val binding = DataBindingUtil.inflate<BaseDeliveryTypeItemBinding>(
                    layoutInflater,
                    R.layout.delivery_type_item_cell_layout,
                    parent,
                    false
                )
                DeliveryTypeViewHolder(binding)
            }
            else -> throw Exception("Unhandled view type : $viewType")
        }
    }

}
