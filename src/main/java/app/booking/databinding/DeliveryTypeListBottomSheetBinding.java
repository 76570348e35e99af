/*
 * Binds a delivery-type list bottom sheet to a DeliveryTypeListViewModel. Setting the model, or a
 * change in one of its two observed LiveData values, sets a bit in mDirtyFlags. executeBindings
 * later takes and clears those bits under the object's lock and updates only the views whose
 * inputs changed. A change to the items LiveData makes the list's adapter redraw, and a change to
 * the history-tab LiveData shows or hides the empty-state frame.
 */
package app.booking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.deliverytype2.DeliveryTypeListViewModel;

import com.belronex.starminicabsApp.booking.R;

import java.util.List;

public class DeliveryTypeListBottomSheetBinding extends AbstractOrderItemsBinding {

    /**
     * Maps the title view's id to slot 3 of the bindings array, which becomes the TextView handed
     * to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_delivery_type_list_bottom_sheet_title, 3);
    }

    /**
     * The bits are 0x1 for an items change, 0x2 for a history-tab change, 0x4 for a new view model
     * and 0x8 for full invalidation. The field starts at -1 and the constructor's invalidateAll
     * resets it to 0x8.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout contentFrame;
    public final FrameLayout emptyStateFrame;

    public DeliveryTypeListBottomSheetBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    // the views are mapped once and shared by the super call and the fields
    private DeliveryTypeListBottomSheetBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 2, (RecyclerView) bindings[2], (TextView) bindings[3]);
        this.itemsList.setTag(null);
        this.contentFrame = (FrameLayout) bindings[0];
        this.contentFrame.setTag(null);
        this.emptyStateFrame = (FrameLayout) bindings[1];
        this.emptyStateFrame.setTag(null);
        setRootTag(view);
        // Marks everything dirty so the first executeBindings fills every view.
        this.invalidateAll();
    }


    @Override
    public void setViewModel(DeliveryTypeListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 lies inside both masks 13 and 14, so a new model makes the next pass re-register
            // and re-read both LiveData values.
            this.mDirtyFlags |= 0x4L;
        }
        // id of the bound variable
        this.notifyPropertyChanged(8257537);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are copied and cleared together under the lock, so a change that arrives
            // during binding is kept for the next pass.
            this.mDirtyFlags = 0;
        }
        int composite2 = 0;
        List composite1 = null;
        Boolean composite3 = null;

        DeliveryTypeListViewModel deliveryTypeListViewModel = this.viewModel;
        LiveData deliveryTypeItems;
        LiveData historyTab;
        if (((dirtyFlags & 15) != 0)) {
            // 13 is 0x1|0x4|0x8, so the items list is re-read when the list changed, the model
            // changed or everything was invalidated; 14 is the same with 0x2 in place of 0x1. For
            // example, flags of 0x2 skip this branch and run only the history-tab branch.
            if ((dirtyFlags & 13) != 0) {
                if (deliveryTypeListViewModel != null) {
                    deliveryTypeItems = deliveryTypeListViewModel.deliveryTypeItems;
                } else {
                    deliveryTypeItems = null;
                }
                // Registering under local id 0 sends later changes of this LiveData to
                // onFieldChange as local field 0.
                updateLiveDataRegistration(0, deliveryTypeItems);
                composite1 = deliveryTypeItems != null ? (List) deliveryTypeItems.getValue() : null;
            }

            if ((dirtyFlags & 14) != 0) {
                if (deliveryTypeListViewModel != null) {
                    historyTab = deliveryTypeListViewModel.getHistoryTab();
                } else {
                    historyTab = null;
                }
                updateLiveDataRegistration(1, historyTab);
                composite3 = historyTab != null ? (Boolean) historyTab.getValue() : null;

                boolean androidxdatabindingViewDataBindingsafeUnboxcompositeBoolean = ViewDataBinding.safeUnbox(composite3);
                if ((dirtyFlags & 14) != 0) {
                    // Bits 32 and 16 only record, in the local copy, which branch was taken; they
                    // are never stored back.
                    dirtyFlags |= androidxdatabindingViewDataBindingsafeUnboxcompositeBoolean ? 32 : 16;
                }


                // A true tab value gives 0 (View.VISIBLE). False, a null value or a null LiveData
                // gives 8 (View.GONE), because safeUnbox turns null into false.
                composite2 = (androidxdatabindingViewDataBindingsafeUnboxcompositeBoolean) ? 0 : 8;
            }
        }

        if ((dirtyFlags & 13) != 0) {
            // The list itself is never given to the adapter. A non-null list only makes the
            // existing adapter redraw, and a null list or a missing adapter changes nothing.
            if (composite1 != null) {
                RecyclerView.Adapter adapter = this.itemsList.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
        if ((dirtyFlags & 14) != 0) {
            this.emptyStateFrame.setVisibility(composite2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because 0x8 falls inside both masks.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (8257537 == variableId) {
            setViewModel((DeliveryTypeListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // These local ids match the updateLiveDataRegistration calls in executeBindings: 0
                // is the items list and 1 is the history tab.
                return onChangeViewModelDeliveryTypeItems(((MutableLiveData) object), fieldId);
            case 1:
                return onChangeViewModelHistoryTab(((MutableLiveData) object), fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDeliveryTypeItems(MutableLiveData ViewModelDeliveryTypeItems, int fieldId) {
        // Only field id 0 sets the dirty bit; any other id is ignored and reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHistoryTab(MutableLiveData ViewModelHistoryTab, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

}
