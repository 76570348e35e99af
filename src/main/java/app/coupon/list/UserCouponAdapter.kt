/*
 * Feeds a RecyclerView with the user's coupon rows, reading the provider on every call. The layout
 * resource id is the view type: getItemViewType chooses it, onCreateViewHolder inflates it through
 * DataBindingUtil, and onBindViewHolder casts the binding back to the class that layout generates.
 */
package app.coupon.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CouponHeaderBinding
import app.databinding.UserCouponBinding
import com.belronex.starminicabsApp.R

/**
 * The user's coupon list: the title row and a row per coupon, read from the provider on every query.
 */
class UserCouponAdapter(private val itemsProvider: () -> List<CouponListItem>) :
    RecyclerView.Adapter<UserCouponAdapter.ViewHolder>() {

    /**
     * Holds only the binding; CouponBottomSheetAdapter reuses this holder for its own layouts.
     */
    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = itemsProvider().size

    /**
     * A UserCouponHeaderViewModel takes the header layout; every other item takes the coupon row
     * layout.
     */
    override fun getItemViewType(position: Int): Int = when (itemsProvider()[position]) {
        is UserCouponHeaderViewModel -> R.layout.list_item_user_coupon_header
        else -> R.layout.list_item_user_coupon
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // An item of any other type is inflated as a coupon row but is left unbound.
        when (val item = itemsProvider()[position]) {
            is UserCouponHeaderViewModel -> (holder.binding as CouponHeaderBinding).setItem(item)
            is UserCouponItemViewModel -> (holder.binding as UserCouponBinding).setViewModel(item)
        }
        holder.binding.executePendingBindings()
    }
}
