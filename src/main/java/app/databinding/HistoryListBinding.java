/*
 * Binds a history list page. The item view model supplies three LiveData sources that drive the
 * list's visibility, the loading indicator's visibility and the list's items. The item is also
 * handed to two included layouts for the error and empty states. Setters and LiveData callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock, updates just the views whose masks match, then runs the included bindings.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import app.history.HistoryListAdapter;
import app.history.list2.HistoryListPageViewModel;
import com.belronex.starminicabsApp.R;

public class HistoryListBinding extends RecyclerListBinding2 {

    /**
     * Five binding slots: the root layout in slot 0 includes the error layout into slot 3 and the
     * empty-state layout into slot 4.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final GenericErrorBinding genericErrorBinding;
    @NonNull
    public final HistoryEmptyStateBinding emptyListBinding;
    @NonNull
    public final ProgressBar loadingIndicator;
    /**
     * Pending work as bits: 0x1, 0x2 and 0x4 mark changes in the LiveData observed in slots 0, 1
     * and 2, 0x8 a new item and 0x10 a full invalidation; higher bits are set only on the local
     * copy in executeBindings.
     */
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[] { "generic_error", "layout_history_list_empty" }, new int[] { 3, 4 }, new int[] { R.layout.generic_error, R.layout.layout_history_list_empty });
        sViewsWithIds = null;
    }

    /**
     * Maps the inflated root into five slots using the include table above.
     */
    public HistoryListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HistoryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData observation slots; slot 2 holds the RecyclerView, which the
        // parent keeps as recyclerView.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[2]
            );
        // -1 marks everything dirty until invalidateAll below replaces it with 0x10, a bit every
        // mask in executeBindings contains.
        this.mDirtyFlags = -1;
        this.contentFrame = (FrameLayout) bindings[0];
        this.contentFrame.setTag(null);
        this.genericErrorBinding = (GenericErrorBinding) bindings[3];
        setContainedBinding(this.genericErrorBinding);
        this.emptyListBinding = (HistoryEmptyStateBinding) bindings[4];
        setContainedBinding(this.emptyListBinding);
        this.loadingIndicator = (ProgressBar) bindings[1];
        this.loadingIndicator.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HistoryListPageViewModel item = mItem;
        java.util.List itemItemsLiveData = null;
        int historyListLoadingVisibility = 0;
        int historyListVisibility = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the slot 0 change, a new item or full invalidation. Example: the getHomeTab
            // LiveData emits true, so onFieldChange sets 0x1. On the next pass 0x1 & 0x19 is
            // non-zero and the list becomes VISIBLE, while 0x1 & 0x1a is zero and the loading
            // indicator is left alone.
            if ((dirtyFlags & 0x19L) != 0) {

                    LiveData<java.lang.Boolean> itemIsHistoryListVisible = null;
                    if (item != null) {
                        // read item.isHistoryListVisible
                        itemIsHistoryListVisible = item.getHomeTab();
                    }
                    // Points observation slot 0 at the current item's LiveData, so a replaced item
                    // no longer drives this binding through its old source.
                    updateLiveDataRegistration(0, itemIsHistoryListVisible);
                    java.lang.Boolean itemIsHistoryListVisibleGetValue = null;
                    if (itemIsHistoryListVisible != null) {
                        itemIsHistoryListVisibleGetValue = itemIsHistoryListVisible.getValue();
                    }
                    // A null item, a null LiveData or an unset value unboxes to false, which hides
                    // the list.
                    boolean itemIsHistoryListVisibleValue = ViewDataBinding.safeUnbox(itemIsHistoryListVisibleGetValue);

                if ((dirtyFlags & 0x19L) != 0) {
                    if (itemIsHistoryListVisibleValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    historyListVisibility = itemIsHistoryListVisibleValue ? View.VISIBLE : View.GONE;
            }
            // 0x1a is the slot 1 change, a new item or full invalidation; the getHistoryTab value
            // sets the loading indicator's visibility the same way, with null meaning GONE.
            if ((dirtyFlags & 0x1aL) != 0) {


                    LiveData<java.lang.Boolean> itemIsHistoryListLoading = null;
                    if (item != null) {
                        // read item.isHistoryListLoading
                        itemIsHistoryListLoading = item.getHistoryTab();
                    }
                    updateLiveDataRegistration(1, itemIsHistoryListLoading);
                    java.lang.Boolean itemIsHistoryListLoadingGetValue = null;
                    if (itemIsHistoryListLoading != null) {
                        itemIsHistoryListLoadingGetValue = itemIsHistoryListLoading.getValue();
                    }
                    boolean itemIsHistoryListLoadingValue = ViewDataBinding.safeUnbox(itemIsHistoryListLoadingGetValue);

                if ((dirtyFlags & 0x1aL) != 0) {
                    if (itemIsHistoryListLoadingValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    historyListLoadingVisibility = itemIsHistoryListLoadingValue ? View.VISIBLE : View.GONE;
            }
            // 0x1c is the items change, a new item or full invalidation; the value is taken
            // unchecked as a raw List.
            if ((dirtyFlags & 0x1cL) != 0) {

                    LiveData itemItemsLivedata = null;
                    if (item != null) {
                        // read item.itemsLiveData
                        itemItemsLivedata = item.itemsLiveData;
                    }
                    updateLiveDataRegistration(2, itemItemsLivedata);


                    if (itemItemsLivedata != null) {
                        itemItemsLiveData = (java.util.List) itemItemsLivedata.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.recyclerView.setVisibility(historyListVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // creates the adapter on first use, afterwards swaps its items and refreshes it
            RecyclerView recyclerView = this.recyclerView;
            // A null list leaves any existing adapter and its items untouched, and an adapter of
            // another type is neither replaced nor refreshed.
            if (itemItemsLiveData != null) {
                if (recyclerView.getAdapter() == null) {
                    Context context = recyclerView.getContext();
                    recyclerView.setAdapter(new HistoryListAdapter(context, itemItemsLiveData));
                } else if (recyclerView.getAdapter() instanceof HistoryListAdapter) {
                    ((HistoryListAdapter) recyclerView.getAdapter()).items = itemItemsLiveData;
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
        // The included layouts get the item again only when it is set or everything is
        // invalidated, not on LiveData changes.
        if ((dirtyFlags & 0x18L) != 0) {

                    // read item
                    genericErrorBinding.setViewModel(item);
                    // read item
                    emptyListBinding.setItem(item);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.loadingIndicator.setVisibility(historyListLoadingVisibility);
        }
        // Runs on every pass, so pending changes inside the included layouts are applied even when
        // this binding had no bits set.
        executeBindingsOn(genericErrorBinding);
        executeBindingsOn(emptyListBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        if (genericErrorBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyListBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ors in 0x10, since that bit alone already matches every mask
                // used in executeBindings.
                mDirtyFlags = 0x10L;
        }
        genericErrorBinding.invalidateAll();
        emptyListBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int
            fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for getHomeTab, 1 for
        // getHistoryTab and 2 for itemsLiveData. An unknown slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsHistoryListVisible((LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemIsHistoryListLoading((LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemItemsLiveData((LiveData<java.util.List<?>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsHistoryListVisible(LiveData<java.lang.Boolean> ItemIsHistoryListVisible1, int fieldId) {
        // Field id 0 means the LiveData's value changed; returning true asks for a rebind, and any
        // other field id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemIsHistoryListLoading(LiveData<java.lang.Boolean> ItemIsHistoryListLoading1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemItemsLiveData(LiveData<java.util.List<?>> ItemItemsLiveData2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to the included bindings so their LiveData is observed against the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.genericErrorBinding.setLifecycleOwner(lifecycleOwner);
        this.emptyListBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setItem(@Nullable HistoryListPageViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 3 is known; any other id returns false, and a value of the wrong type
        // fails the cast.
        if (3 == variableId) {
            setItem((HistoryListPageViewModel) variable);
            return true;
        }
        return false;
    }
}
