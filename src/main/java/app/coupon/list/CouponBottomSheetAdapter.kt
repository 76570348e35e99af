/*
 * Shows the promo code sheet's rows in a RecyclerView, reusing UserCouponAdapter's ViewHolder,
 * which only wraps a data binding. The layout id serves as the view type: getItemViewType picks
 * the layout, onCreateViewHolder inflates it, and onBindViewHolder casts the binding to that
 * layout's binding class.
 */
package app.coupon.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ButtonBindingBase
import app.databinding.RadioOptionBinding
import com.belronex.starminicabsApp.R

/**
 * The promo code sheet's rows, read from the provider on every query: a coupon to pick, whose action gets the row's
 * position, and the action row at the end.
 */
class CouponBottomSheetAdapter(private val itemsProvider: () -> List<CouponListItem>) :
    RecyclerView.Adapter<UserCouponAdapter.ViewHolder>() {

    override fun getItemCount(): Int = itemsProvider().size

    /**
     * A CouponActionViewModel gets the add-button layout; any other item gets the radio-option
     * layout.
     */
    override fun getItemViewType(position: Int): Int = when (itemsProvider()[position]) {
        is CouponActionViewModel -> R.layout.list_item_coupon_add_bottom_sheet
        else -> R.layout.list_item_coupon_bottom_sheet
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        UserCouponAdapter.ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    override fun onBindViewHolder(holder: UserCouponAdapter.ViewHolder, position: Int) {
        when (val item = itemsProvider()[position]) {
            is CouponItemViewModel -> (holder.binding as RadioOptionBinding).apply {
                setViewModel(item)
                // adapterPosition is read at click time, so the action gets the row's current
                // position even after rows have moved.
                root.setOnClickListener { item.action(holder.adapterPosition) }
            }
            is CouponActionViewModel -> (holder.binding as ButtonBindingBase).apply {
                setViewModel(item)
                button.setOnClickListener { item.action() }
            }
        }
        // Applies the bound values now rather than on the next frame, so a recycled row does not
        // briefly show the previous item.
        holder.binding.executePendingBindings()
    }
}
