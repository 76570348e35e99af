package app.history

import android.content.Context
import androidx.databinding.ViewDataBinding
import app.core.history.BaseListAdapter

/**
 * Hands each row its click listener; all other list handling comes from the base adapter.
 */
class HistoryListAdapter(context: Context, data: MutableList<HistoryListItemViewModel>) : BaseListAdapter<HistoryListItemViewModel>(context, data) {

    override fun onBind(viewDataBinding: ViewDataBinding, position: Int) {
        super.onBind(viewDataBinding, position)
        viewDataBinding.root.setOnClickListener(ItemClickListener(this, position))
    }
}
