package app.history

import android.content.Context
import app.core.history.BaseListAdapter

/**
 * Adds no behaviour of its own; all list handling comes from the base adapter.
 */
class HistoryListAdapter(context: Context, data: MutableList<HistoryListItemViewModel>) : BaseListAdapter<HistoryListItemViewModel>(context, data)
