/*
 * Abstract base for a history list page layout bound to a HistoryListPageViewModel; it holds the
 * RecyclerView it receives.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.history.list2.HistoryListPageViewModel;

public abstract class RecyclerListBinding2 extends ViewDataBinding {

    /**
     * Declared here for setItem implementations to hold the bound page model.
     */
    public HistoryListPageViewModel mItem;
    public final RecyclerView recyclerView;

    public RecyclerListBinding2(Object bindingComponent, View bindingRoot,
                                int fieldCount, RecyclerView historyListRecyclerView) {
        super(bindingComponent, bindingRoot, fieldCount);
        this.recyclerView = historyListRecyclerView;
    }

    public abstract void setItem(HistoryListPageViewModel viewModelItem);
}
