/*
 * Abstract RecyclerView adapter that shows each element of items in a row inflated from one list
 * layout with data binding. onCreateViewHolder wraps every row in a BindingViewHolder, and
 * onBindViewHolder passes that binding and the position to onBind, which subclasses can override.
 */
package app.core.history

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.belronex.starminicabsApp.R

abstract class BaseListAdapter<T> constructor(
  context: Context,
  @JvmField var items: List<out T>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  private var inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

  override fun getItemCount(): Int {
    return items.size
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The cast holds only while onCreateViewHolder returns a BindingViewHolder; any other holder
    // type would throw ClassCastException here.
    onBind((holder as BindingViewHolder).binding, position)
  }

  /**
   * Sets the row's item as the layout's view model (variable id 3).
   */
  open fun onBind(viewDataBinding: ViewDataBinding, position: Int) {
    viewDataBinding.setVariable(3, items[position])
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, R.layout.list_item_history_list, parent, false)
    return BindingViewHolder(binding)
  }
}
