/*
 * Row holder that keeps its data binding and uses the binding's root as the item view.
 */
package app.core.history

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
