/*
 * Shows two kinds of row in a RecyclerView: method rows (view type 0) and the add action row (view
 * type 1). Items come from a provider lambda that is called on every lookup, so counts, types and
 * bindings always reflect whatever list it returns at that moment. The adapter itself never calls
 * a notify method. Method rows get click and long-click listeners on their container, and the
 * action row gets a click listener on its button.
 */
package app.payments.paymentmethods

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belronex.starminicabsApp.R

class PaymentMethodsAdapter(private val itemsProvider: () -> List<PaymentMethodListItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = itemsProvider().size
    /**
     * An item of neither row type throws here, just as an unknown view type throws in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when {
        itemsProvider()[position] is PaymentMethodItemViewModel -> 0
        itemsProvider()[position] is PaymentMethodActionViewModel -> 1
        else -> throw Exception("Unhandled view type for position : $position")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PaymentMethodItemViewHolder -> {
                val paymentMethod = itemsProvider()[position] as PaymentMethodItemViewModel
                holder.binding.setItem(paymentMethod)
                // Listeners are set again on each bind, which replaces those of the holder's
                // previous item when a view is recycled.
                holder.binding.container.setOnClickListener(ItemClickListener(holder, paymentMethod))
                holder.binding.container.setOnLongClickListener(ItemLongClickListener(holder, paymentMethod))
                holder.binding.executePendingBindings()

            }
            is PaymentMethodActionViewHolder -> {
                val action = itemsProvider()[position] as PaymentMethodActionViewModel
                holder.binding.item = action
                holder.binding.button.setOnClickListener(ActionClickListener(action))
                holder.binding.executePendingBindings()
            }
            else -> {

            }
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val containerView = parent.rootView
        val inflater = containerView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return when (viewType) {
            0 -> PaymentMethodItemViewHolder(DataBindingUtil.inflate(inflater, R.layout.payment_method_item_cell_layout, parent, false))
            1 -> PaymentMethodActionViewHolder(DataBindingUtil.inflate(inflater, R.layout.payment_method_add_action_cell_layout, parent, false))
            else -> { throw Exception("Unhandled view type : $viewType") }
        }
    }

}
